/*
 * Shows an alert dialog with a title and one text field, and hands the typed text to the listener
 * only when Ok is pressed. Dismissing the dialog any other way calls nothing.
 */
package com.belvavo.android.settings

import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog

fun showTextInputDialog(context: Context, title: String, listener: (input: String) -> Unit) {
    val builder = AlertDialog.Builder(context)

    val input = EditText(context)
    // This only changes how the text is displayed; the string passed to the listener keeps the
    // case the user typed.
    input.setAllCaps(true)
    input.layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
    builder.setView(input)

    builder.setTitle(title)

    builder.setPositiveButton("Ok") { dialog, which ->
        listener(input.text.toString())
    }

    builder.show()
}
