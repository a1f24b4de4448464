/*
 * Lets subclass fragments set the host activity's toolbar title and subtitle, finding the toolbar
 * by ActionIds.toolbar. The public setters post the change to the main looper, so it runs after
 * the current message rather than at once. The companion helpers look the toolbar up again at that
 * moment and do nothing if the activity or toolbar is gone. The subtitle is cleared by a post when
 * the view is created and directly on destroy.
 */
package com.belvavo.android.core.util

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.navigation.ActionIds

open class ToolbarTitleFragment: Fragment() {
    /**
     * It is created on first post, and it is bound to the main looper so toolbar changes run on
     * the UI thread.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private fun setSubtitleInternal(stringSubTitle: String?, resSubTitle: Int?) {
        val parentFragment = this@ToolbarTitleFragment
        mainHandler.post {
            applySubtitleToToolbar(parentFragment, stringSubTitle, resSubTitle)
        }
    }

    fun clearSubtitle() {
        // A null subtitle with no resource clears it.
        setToolbarSubtitle()
    }

    private fun setTitleInternal(stringTitle: String?, resTitle: Int?) {
        val parentFragment = this@ToolbarTitleFragment
        mainHandler.post {
            applyTitleToToolbar(parentFragment, resTitle, stringTitle)
        }
    }

    fun setToolbarSubtitle(subtitle: String? = null) = setSubtitleInternal(subtitle, null)

    fun setToolbarTitleRes(resTitle: Int) = setTitleInternal(null, resTitle)

    fun setToolbarTitle(title: String?) = setTitleInternal(title, null)

    override fun onDestroy() {
        super.onDestroy()
        // This runs directly rather than posted, so it clears the subtitle before the fragment is
        // gone.
        applySubtitleToToolbar(this, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearSubtitle()
    }

    companion object {
        private fun applySubtitleToToolbar(
            fragment: ToolbarTitleFragment,
            stringSubTitle: String?,
            resSubTitle: Int?
        ) {
            val toolbar = fragment.activity?.findViewById<Toolbar?>(ActionIds.toolbar)
            // When both values are null the subtitle is cleared; otherwise a resource id wins over
            // a string.
            if (stringSubTitle == null && resSubTitle == null) {
                toolbar?.subtitle = null
            } else if (resSubTitle != null) {
                toolbar?.setSubtitle(resSubTitle)
            } else {
                toolbar?.subtitle = stringSubTitle
            }
        }

        private fun applyTitleToToolbar(fragment: ToolbarTitleFragment, resTitle: Int?, stringTitle: String?) {
            val toolbar = fragment.activity?.findViewById<Toolbar?>(ActionIds.toolbar)
            // A resource id wins; otherwise the string is applied, and a null string clears the
            // title.
            if (resTitle != null) {
                toolbar?.setTitle(resTitle)
            } else {
                toolbar?.title = stringTitle
            }
        }
    }
}
