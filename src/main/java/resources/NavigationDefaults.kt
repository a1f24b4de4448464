package resources

object NavigationDefaults {
    /** The coordinator layout's own default style attribute. */
    const val DEFAULT_STYLE_ATTR = R.attr.coordinatorLayoutStyle
}
