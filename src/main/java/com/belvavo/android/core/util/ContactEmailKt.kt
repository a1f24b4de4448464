package com.belvavo.android.core.util

import android.app.Activity
import androidx.core.app.ShareCompat

fun Activity.sendContactEmail(to: String, subject: String, body: String) {
    // message/rfc822 is the email MIME type, so mail apps handle this share.
    ShareCompat.IntentBuilder.from(this)
        .i("message/rfc822")
        .a(to)
        .g(subject)
        .h(body)
        .f("Contact Us")
        .j()
}
