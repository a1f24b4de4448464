/*
 * Holds four image strings keyed by size; toString prints them under the label Images, not
 * Images2.
 */
package app.schedule

data class Images2(
    val tiny: String,
    val small: String,
    val medium: String,
    val large: String
) {
    override fun toString(): String =
        "Images(tiny=" + tiny + ", small=" + small + ", medium=" + medium + ", large=" + large + ")"
}
