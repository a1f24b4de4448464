/*
 * Formats a cast environment as its title followed by its app ID in parentheses.
 */
package com.belvavo.android.core.cast

fun CastEnvironment.describe() = "$title ($appId)"
