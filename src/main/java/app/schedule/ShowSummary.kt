/*
 * An immutable show record whose toString labels its output "Show", not ShowSummary.
 */
package app.schedule

data class ShowSummary(
  val id: Int,
  val name: String,
  val description: String?,
  val url: String?,
  val sdp: Boolean
) {
  override fun toString(): String =
    "Show(id=$id, name=$name, description=$description, url=$url, sdp=$sdp)"
}
