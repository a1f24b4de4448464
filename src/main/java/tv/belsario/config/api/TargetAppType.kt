/*
 * Maps target app type strings from config to enum constants.
 */
package tv.belsario.config.api

enum class TargetAppType(val value:String) {

    UNKNOWN("unknown"),
    RECEIVER_WITH_APPLETS("receiver_with_applets");


   companion object {
     // Unrecognized values map to UNKNOWN
     fun getValue(targetAppType:String):TargetAppType{
         // The match is exact and case-sensitive, so "Unknown" or " unknown" also ends up as
         // UNKNOWN.
         return when {
             targetAppType.equals(UNKNOWN.value) -> UNKNOWN
             targetAppType.equals(RECEIVER_WITH_APPLETS.value) -> RECEIVER_WITH_APPLETS
             else -> UNKNOWN
         }
     }
    }

}
