/*
 * Models an outcome: Success carries four strings; Failure carries a status code, message and
 * optional details.
 */
package app.result

sealed class Result {
    data class Success(
        val mvpd: String,
        val userId: String,
        val requestor: String,
        val expires: String,
    ) : Result()

    data class Failure(
        val status: Int,
        val message: String,
        val details: String?,
    ) : Result()
}
