package app.temppass

/**
 * Where the temp pass keeps its state between runs (TempPassPreferences).
 */
interface LocalStore {
    val startTime: Long
    fun resetStartTime(startTime: Long)
    fun saveRemainingSeconds(remainingSeconds: Int)
    fun secondsWatched(): Int
    fun isFirstUse(): Boolean
    fun setFirstUse(value: Boolean)
    fun hasFirstUseFlag(): Boolean
    fun setUsing(using: Boolean)
}
