package autoplay

/**
 * Registered in the player module; no caller reads a member of it yet.
 */
class AutoplayCapIntentBuilder
