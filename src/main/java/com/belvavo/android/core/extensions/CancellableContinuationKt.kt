/*
 * Resumes only while active, so a late or repeated callback after resumption or cancellation is
 * ignored.
 */
package com.belvavo.android.core.extensions

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) {
        this.resume(value)
    }
}
