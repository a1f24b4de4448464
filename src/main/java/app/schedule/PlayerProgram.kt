/*
 * Holds one program entry with its nested event, show, images, times, sports and schools. Only id,
 * slotID, title, created and updated are required; every other field may be null. Each nested
 * value is a small wrapper pairing a __typename string with one inner object. The wrappers'
 * toString output prints a shorter class name than the declared one.
 */
package app.schedule

data class PlayerProgram(
    val id: String,
    val slotID: String,
    val event: List<ProgramEvent>?,
    val title: String,
    val shortTitle: String?,
    val url: String?,
    val show: ProgramShow?,
    val overrideUrl: String?,
    val description: String?,
    val duration: String?,
    val images: ProgramImages?,
    val programTimes: List<ProgramTimeEntry>?,
    val sports: List<ProgramSport2>?,
    val schools: List<ProgramSchool2>?,
    val campaign: String?,
    val created: String,
    val updated: String,
) {
    /**
     * Pairs the event's __typename with its ScoreBugEvent; toString labels it Event.
     */
    data class ProgramEvent(val __typename: String, val scoreBugEvent: ScoreBugEvent) {
        override fun toString(): String = "Event(__typename=$__typename, scoreBugEvent=$scoreBugEvent)"
    }

    /**
     * Wraps a ShowSummary with its __typename; toString labels it Show.
     */
    data class ProgramShow(val __typename: String, val show: ShowSummary) {
        override fun toString(): String = "Show(__typename=$__typename, show=$show)"
    }

    /**
     * Wraps a VideoImage with its __typename; toString labels it Images.
     */
    data class ProgramImages(val __typename: String, val videoImage: VideoImage) {
        override fun toString(): String = "Images(__typename=$__typename, videoImage=$videoImage)"
    }

    /**
     * Wraps a ProgramTime2 with its __typename; toString labels it ProgramTime.
     */
    data class ProgramTimeEntry(val __typename: String, val programTime: ProgramTime2) {
        override fun toString(): String = "ProgramTime(__typename=$__typename, programTime=$programTime)"
    }

    /**
     * Wraps a Sport2 with its __typename; toString labels it Sport.
     */
    data class ProgramSport2(val __typename: String, val sport: Sport2) {
        override fun toString(): String = "Sport(__typename=$__typename, sport=$sport)"
    }

    /**
     * Wraps a School2 with its __typename; toString labels it School.
     */
    data class ProgramSchool2(val __typename: String, val school: School2) {
        override fun toString(): String = "School(__typename=$__typename, school=$school)"
    }
}
