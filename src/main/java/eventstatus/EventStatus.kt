package eventstatus

/** Coarse status of a game, as the score units and brackets show it. */
enum class EventStatus {
    NONE, SCHEDULED, PRE_GAME, IN_PROGRESS, COMPLETE, CANCELLED, DELAYED, SUSPENDED, POSTPONED, FORFEIT, NO_CONTEST
}

/** Fine state of an event or its broadcast (game state, re-air, new airing), as cards, labels and buttons show it. */
enum class GameState {
    NONE, SCHEDULED, PRE_GAME, PRE_GAME_NO_ALERT, PRE_GAME_PREVIEW, PRE_GAME_PREVIEW_NO_ALERT,
    LIVE, LIVE_HALF_TIME, LIVE_TUNE_IN_EARLY, POST_GAME, POST_GAME_RECAP, POST_GAME_HIGHLIGHT,
    RE_AIR, NEW, CANCELLED, DELAY, FORFEIT, MAINTENANCE, NO_CONTEST, POSTPONED, SUSPENDED
}

object EventStatusMapper {
    /** Live broadcast states: the game (or the show before it) is on air now. */
    fun isLive(state: GameState): Boolean =
        state == GameState.LIVE || state == GameState.LIVE_HALF_TIME || state == GameState.LIVE_TUNE_IN_EARLY

    /** Not started yet counts as scheduled; re-airs and new (delayed) airings are of finished games. */
    fun toEventStatus(state: GameState): EventStatus = when (state) {
        GameState.NONE, GameState.MAINTENANCE -> EventStatus.NONE
        GameState.SCHEDULED, GameState.PRE_GAME, GameState.PRE_GAME_NO_ALERT, GameState.PRE_GAME_PREVIEW,
        GameState.PRE_GAME_PREVIEW_NO_ALERT, GameState.LIVE_TUNE_IN_EARLY -> EventStatus.SCHEDULED
        GameState.LIVE, GameState.LIVE_HALF_TIME -> EventStatus.IN_PROGRESS
        GameState.POST_GAME, GameState.POST_GAME_RECAP, GameState.POST_GAME_HIGHLIGHT,
        GameState.RE_AIR, GameState.NEW -> EventStatus.COMPLETE
        GameState.CANCELLED -> EventStatus.CANCELLED
        GameState.DELAY -> EventStatus.DELAYED
        GameState.FORFEIT -> EventStatus.FORFEIT
        GameState.NO_CONTEST -> EventStatus.NO_CONTEST
        GameState.POSTPONED -> EventStatus.POSTPONED
        GameState.SUSPENDED -> EventStatus.SUSPENDED
    }
}
