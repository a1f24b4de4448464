package bracket

/** Koin single of the bracket screens (di.module); nothing reads a member of it yet. */
class BracketLayoutProvider
