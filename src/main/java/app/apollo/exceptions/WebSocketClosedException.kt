package app.apollo.exceptions

/**
 * Exception carrying the websocket close code and reason
 */
class WebSocketClosedException internal constructor(
  val code: Int,
  val reason: String? = null,
  cause: Throwable? = null,
) : ApolloException("WebSocket Closed code='$code' reason='$reason'", cause)
