/*
 * Wraps an AdvancedStatus in an Exception whose message is its string form.
 */
package com.belvavo.android.core.auth

import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus

class AdvancedStatusException(status: AdvancedStatus) : Exception(status.toString())
