package com.belvavo.android.core.alerts

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.settings.settingsModule
import com.belvavo.android.core.alerts.event.EventAlertsData
import com.belvavo.android.core.alerts.event.ui.EventAlertsDialogFragment
import com.belvavo.android.core.notifications.NotificationRepository
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.alerts.EventAlert
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.OffsetDateTime

/** A game's alerts dialog, as the team schedule opens it: the alert types shown, toggled, saved and their topics subscribed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventAlertsDialogFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, Pac12AppDatabase::class.java).build()
    private val calls = mutableListOf<String>()

    @After
    fun close() { stopKoin(); db.close() }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) { if (condition()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** The switch in the row labelled [label] under [view], if that row is shown. */
    private fun switchOf(view: View, label: String): SwitchCompat? = (view as? ViewGroup)?.run {
        if ((0 until childCount).any { (getChildAt(it) as? TextView)?.text == label && isShown }) (0 until childCount).firstNotNullOf { getChildAt(it) as? SwitchCompat }
        else (0 until childCount).firstNotNullOfOrNull { switchOf(getChildAt(it), label) }
    }

    private fun stored() = runBlocking { db.eventAlertDao().getEventAlerts("e1").first() }.map { it.whenToAlert to it.enabled }.toSet()

    @Test
    fun togglingAGamesAlertsStoresAndSubscribesThem() {
        startKoin {
            androidContext(app)
            modules(module {
                single { db }
                single<NotificationRepository> { object : NotificationRepository {
                    override suspend fun subscribe(topics: List<String>?, eventId: String?) { calls += "subscribe $topics $eventId" }
                    override suspend fun unsubscribe(topics: List<String>?, eventId: String?) { calls += "unsubscribe $topics $eventId" }
                } }
            }, getAlertsModule(), settingsModule)
        }
        val date = OffsetDateTime.now().plusDays(1)
        // A close-game alert stored earlier, switched off.
        runBlocking(Dispatchers.IO) { db.eventAlertDao().upsert(EventAlert("e1", date, TeamAlertType.CLOSE, false, date)) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = EventAlertsDialogFragment.newInstance(EventAlertsData("e1", date, "MBK", false, null))
        dialog.show(activity.supportFragmentManager, "alerts")
        waitFor { dialog.view?.let { switchOf(it, "Game Start") }?.isChecked == true }

        // Nothing on yet: an upcoming game offers its start alert; every type of a basketball game is shown.
        val root = dialog.requireView()
        assertEquals(listOf(true, false, false, false), listOf("Game Start", "Close Game", "Final Score", "Highlights & News").map { switchOf(root, it)!!.isChecked })
        switchOf(root, "Final Score")!!.performClick()
        dialog.requireView().findViewById<View>(com.norvotix.android_player.R.id.primary_button).performClick()
        waitFor { dialog.dialog == null }

        assertEquals(setOf(TeamAlertType.START to true, TeamAlertType.CLOSE to false, TeamAlertType.FINAL to true), stored())
        assertEquals(setOf("subscribe [e1_Start] e1", "unsubscribe [e1_Close] e1", "subscribe [e1_Final] e1"), calls.toSet())
    }
}
