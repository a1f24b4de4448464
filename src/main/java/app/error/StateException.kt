/*
 * Exception type for invalid state, carrying only a message.
 */
package app.error

class StateException(msg: String): Exception(msg)
