/*
 * Exception type for network failures, carrying only a message.
 */
package app.error

class NetworkException(msg: String): Exception(msg)
