package app.apollo.exceptions

/**
 * Exception for an operation error, carrying its [payload].
 *
 */
class OperationErrorException internal constructor(
  operationName: String,
  val payload: Any?,
) : ApolloException("Operation error $operationName")
