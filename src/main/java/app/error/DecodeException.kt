/*
 * Exception type raised when decoding fails, carrying only a message.
 */
package app.error

class DecodeException(msg: String): Exception(msg)
