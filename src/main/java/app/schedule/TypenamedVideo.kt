package app.schedule

/** A playlist video with its __typename, as TypedVideoAdapter reads it. */
data class TypenamedVideo(val typename: String, val video: Vod2.Video)
