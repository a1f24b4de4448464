package app.network.results

/** A network result with the tag of the request it answers (null where none). */
interface TaggedResult {
    val tag: String?
}
