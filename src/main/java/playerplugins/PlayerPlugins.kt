package playerplugins

import app.temppass.TempPassManager

/*
 * The player's plugin singles, registered in the player module; no caller reads a member of them yet.
 */
class PlaybackPlugin
class CaptionsPlugin
class AdsPlugin
class AnalyticsPlugin
class EntitlementPlugin(val tempPassManager: TempPassManager)
