/*
 * Pairs two optional alert payloads, each with label, text, optional URL and display count.
 */
package app.schedule

data class Alerts(val android: Android?, val fire: Fire?){

    data class Android(val label: String, val text: String, val url: String?, val displayCount: Int)
    data class Fire(val label: String, val text: String, val url: String?, val displayCount: Int)
}
