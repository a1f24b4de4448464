package app.apollo.exceptions

/**
 * Base class for the Apollo exception types.
 */
open class ApolloException internal constructor(
  message: String? = null,
  cause: Throwable? = null,
) : RuntimeException(
  message,
  cause,
)
