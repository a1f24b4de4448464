/*
 * Forwards calls to the platform ViewStructure and AutofillValue autofill APIs, so callers reach
 * them through one object. Each method suppresses the UnsafeNewApiCall lint check.
 */
package autofill

import android.annotation.SuppressLint
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillValueHelper {
    @SuppressLint("UnsafeNewApiCall")
    fun setAutofillId(structure: ViewStructure, parent: AutofillId, virtualId: Int) {
        // The parent id plus virtualId identifies a virtual child under the host view rather than
        // a real View.
        structure.setAutofillId(parent, virtualId)
    }

    @SuppressLint("UnsafeNewApiCall")
    fun setAutofillHints(structure: ViewStructure, hints: Array<String>) {
        structure.setAutofillHints(hints)
    }

    @SuppressLint("UnsafeNewApiCall")
    fun setAutofillType(structure: ViewStructure, type: Int) {
        structure.setAutofillType(type)
    }

    @SuppressLint("UnsafeNewApiCall")
    fun getAutofillId(structure: ViewStructure): AutofillId? =
        structure.autofillId

    @SuppressLint("UnsafeNewApiCall")
    fun isText(value: AutofillValue): Boolean = value.isText

    /**
     * AutofillValue.getTextValue throws IllegalStateException for non-text values, so check isText
     * first; the same applies to the toggle, list and date checks.
     */
    @SuppressLint("UnsafeNewApiCall")
    fun getTextValue(value: AutofillValue): CharSequence =
        value.textValue

    @SuppressLint("UnsafeNewApiCall")
    fun isToggle(value: AutofillValue): Boolean = value.isToggle

    @SuppressLint("UnsafeNewApiCall")
    fun isList(value: AutofillValue): Boolean = value.isList

    @SuppressLint("UnsafeNewApiCall")
    fun isDate(value: AutofillValue): Boolean = value.isDate
}
