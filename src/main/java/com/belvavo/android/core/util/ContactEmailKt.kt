/*
 * Opens a chooser titled Contact Us so the user picks an app to send an email with the given
 * recipient, subject and body.
 */
package com.belvavo.android.core.util

import android.app.Activity
import androidx.core.app.ShareCompat

fun Activity.sendContactEmail(to: String, subject: String, body: String) {
    ShareCompat.IntentBuilder.from(this)
        .setType("message/rfc822")
        .addEmailTo(to)
        .setSubject(subject)
        .setText(body)
        .setChooserTitle("Contact Us")
        .startChooser()
}
