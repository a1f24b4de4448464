package app.apollo.exceptions

import com.apollographql.apollo3.api.http.HttpHeader
import okio.BufferedSource

/**
 * Exception carrying an http 'error' response
 */
class HttpException2 internal constructor(
  /**
   * The status code for this 'error' response.
   */
  val statusCode: Int,

  /**
   * The headers for this 'error' response.
   */
  val headers: List<HttpHeader>,

  /**
   * The body for this 'error' response.
   */
  val body: BufferedSource?,
  message: String,
  cause: Throwable? = null,
) : ApolloException(message, cause)
