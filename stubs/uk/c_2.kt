package uk

import android.app.Activity
import android.net.Uri
import org.json.JSONObject

/*
 * Stand-in for the Branch deep-link SDK's session builder (io.branch.referral.Branch, minified uk.c_2), which no
 * registry serves. Without the Branch service, a session's referring parameters are the query parameters of the
 * launch data; j0 is sessionBuilder, e withCallback, f withData, b init.
 */
class c_2 private constructor(private val activity: Activity) {
    private var callback: ((JSONObject?, Error?) -> Unit)? = null
    private var data: Uri? = null

    fun e(callback: (JSONObject?, Error?) -> Unit) = apply { this.callback = callback }

    fun f(data: Uri?) = apply { this.data = data }

    fun b() {
        val uri = data ?: activity.intent?.data
        val params = JSONObject()
        uri?.takeIf { it.isHierarchical }?.queryParameterNames?.forEach { params.put(it, uri.getQueryParameter(it)) }
        callback?.invoke(params, null)
    }

    /** reInit: a new session with the same launch data. */
    fun d() = b()

    /** A session error; a() is its message. */
    class Error(private val message: String) {
        fun a() = message
    }

    companion object {
        @JvmStatic
        fun j0(activity: Activity) = c_2(activity)
    }
}
