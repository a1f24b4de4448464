/*
 * Exception carrying a log message and an optional cause, recorded by CrashlyticsTree.
 */
package com.belvavo.android.core.util

class LoggingException(message: String, cause: Throwable?): Exception(message, cause)
