package io.branch.referral

import android.app.Activity
import android.net.Uri
import org.json.JSONObject

/*
 * Stand-in for the Branch deep-link SDK's session builder, which no registry serves here. Without the Branch
 * service, a session's referring parameters are the query parameters of the launch data.
 */
class Branch private constructor(private val activity: Activity) {
    private var callback: ((JSONObject?, BranchError?) -> Unit)? = null
    private var data: Uri? = null

    fun withCallback(callback: (JSONObject?, BranchError?) -> Unit) = apply { this.callback = callback }

    fun withData(data: Uri?) = apply { this.data = data }

    fun init() {
        val uri = data ?: activity.intent?.data
        val params = JSONObject()
        uri?.takeIf { it.isHierarchical }?.queryParameterNames?.forEach { params.put(it, uri.getQueryParameter(it)) }
        callback?.invoke(params, null)
    }

    /** A new session with the same launch data. */
    fun reInit() = init()

    companion object {
        @JvmStatic
        fun sessionBuilder(activity: Activity) = Branch(activity)
    }
}

/** A session error. */
class BranchError(val message: String)
