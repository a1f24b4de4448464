/*
 * Holds one broadcast network's identity, display data, type and two flags.
 */
package app.schedule

data class BroadcastNetwork(
    val id: Int,
    val name: String,
    val abbr: String?,
    val url: String?,
    val type: String,
    val locked: Boolean,
    val isPac12: Boolean,
)
