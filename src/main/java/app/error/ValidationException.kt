/*
 * Exception type for failed validation, carrying only a message.
 */
package app.error

class ValidationException(msg: String): Exception(msg)
