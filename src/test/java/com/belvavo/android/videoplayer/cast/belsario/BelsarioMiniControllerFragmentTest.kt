/*
 * Initialises CastManager, then adds the mini controller fragment to a bare FragmentActivity and
 * removes it again, keeping its view. The view is set VISIBLE by hand, and a cast icon tap makes
 * the session manager report its state to its listeners. The view must stay VISIBLE, so the
 * removed fragment no longer acts on it.
 */
package com.belvavo.android.videoplayer.cast.belsario

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.cast.CastManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelsarioMiniControllerFragmentTest {

    @Test
    fun aRemovedControllerNoLongerHearsTheSessionState() {
        CastManager.init2(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BelsarioMiniControllerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        // Set by hand, so any later change to the visibility could only come from a listener still
        // tied to the removed fragment.
        view.visibility = View.VISIBLE

        // the cast icon's tap has the session manager report its state to its listeners
        CastManager.sessionManager!!.onCastIconClicked(activity)

        assertEquals(View.VISIBLE, view.visibility)
    }
}
