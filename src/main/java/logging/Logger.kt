/*
 * Gives each logger object the methods of AppLoggerBase, each of which forwards straight to Timber
 * at a fixed level. The aliases at one level differ only in name. Nothing is output until a tree
 * is planted through Logger.addTree. Timber's planted trees are global, so they serve AppLogger
 * and Logger2 as well.
 */
package logging

import timber.log.Timber

/** The app's logging façade: every level goes to the Timber trees planted through [Logger.addTree]. */
open class AppLoggerBase {
    /**
     * The message is a format string for args. log, logFormat, d and debug all behave identically.
     */
    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun log(ex: Throwable?) = Timber.d(ex)
    fun logFormat(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun warning(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun error(ex: Throwable?) = Timber.e(ex)
    fun logError(ex: Throwable?) = Timber.e(ex)
}

object Logger : AppLoggerBase() {
    /**
     * Returns the object itself, for callers that expect a singleton getter.
     */
    val instance: Logger get() = this

    fun addTree(tree: Timber.Tree) = Timber.plant(tree)
}

object AppLogger : AppLoggerBase()

object Logger2 : AppLoggerBase() {
    val instance: Logger2 get() = this
    val logger: Logger2 get() = this
    /**
     * Returns the separate AppLogger object. It logs through the same Timber trees as this one.
     */
    val appLogger: AppLogger get() = AppLogger
}
