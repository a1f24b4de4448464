/*
 * Wraps a view for autofill. It looks up the system AutofillManager when constructed and marks the
 * view as important for autofill.
 */
package autofill

import android.view.View
import android.view.autofill.AutofillManager

class AutofillController(
    val view: View,
    val autofillTree: AutofillTree,
) : Autofill {
    val autofillManager: AutofillManager

    init {
        // checkNotNull throws IllegalStateException with this message when the service is
        // unavailable, so construction fails instead of leaving a null manager.
        autofillManager =
            checkNotNull(view.context.getSystemService(AutofillManager::class.java)) {
                "Autofill service could not be located."
            }
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
