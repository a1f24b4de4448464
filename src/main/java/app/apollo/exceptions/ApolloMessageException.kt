/*
 * An Apollo exception built from a required message, with no cause.
 */
package app.apollo.exceptions

class ApolloMessageException internal constructor(
  message: String,
) : ApolloException(message)
