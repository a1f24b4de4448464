/*
 * Wraps one display string in an inline value class, usually represented unboxed as a String.
 */
package com.belvavo.android.core.auth.selectprovider.ui

@JvmInline
value class SelectProviderHeaderState(val text: String)
