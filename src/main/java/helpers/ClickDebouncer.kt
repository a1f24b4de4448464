package helpers

/** Held by the player fragment for its controls; no caller asks it anything yet. */
class ClickDebouncer
