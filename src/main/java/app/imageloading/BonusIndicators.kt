package app.imageloading

/** How ChipImageLoader brings a loaded image in. */
enum class BonusIndicators { NONE, ALWAYS_CROSSFADE }
