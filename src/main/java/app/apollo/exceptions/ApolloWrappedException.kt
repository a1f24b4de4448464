package app.apollo.exceptions

/**
 * Wraps  a platform exception.
 */
class ApolloWrappedException internal constructor(
  message: String? = null,
  /**
   * The platform exception
   */
  val platformCause: Any? = null,
) : ApolloException(message, platformCause as? Throwable)
