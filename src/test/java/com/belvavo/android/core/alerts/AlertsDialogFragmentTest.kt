package com.belvavo.android.core.alerts

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.settings.settingsModule
import com.belvavo.android.core.alerts.event.EventAlertsData
import com.belvavo.android.core.alerts.event.ui.EventAlertsDialogFragment
import com.belvavo.android.core.alerts.team.ui.TeamAlertsDialogFragment
import com.belvavo.android.core.appanalytics.EventAlertsAnalyticsInfo
import com.belvavo.android.core.notifications.NotificationRepository
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.alerts.EventAlert
import com.belvavo.android.core_data.db.alerts.TeamAlert
import com.belvavo.android.core_data.db.alerts.TeamAlertType
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowDialog
import java.time.OffsetDateTime

/** The alerts dialogs, as the app opens them: the alert types shown, toggled, saved and their topics subscribed or unsubscribed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertsDialogFragmentTest {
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

    /** Koin as the app joins the alerts module; topic calls are recorded in place of the push service. */
    private fun startApp() = startKoin {
        androidContext(app)
        modules(module {
            single { db }
            single { FirebaseAnalytics.getInstance(app) }
            single<NotificationRepository> { object : NotificationRepository {
                override suspend fun subscribe(topics: List<String>?, eventId: String?) { calls += "subscribe ${topics?.sorted()} $eventId" }
                override suspend fun unsubscribe(topics: List<String>?, eventId: String?) { calls += "unsubscribe ${topics?.sorted()} $eventId" }
            } }
        }, getAlertsModule(), settingsModule)
    }

    /** Shows [dialog] and waits for its [label] switch to come on (the dialog's default). */
    private fun show(dialog: DialogFragment, label: String): View {
        dialog.show(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager, "alerts")
        waitFor { dialog.view?.let { switchOf(it, label) }?.isChecked == true }
        return dialog.requireView()
    }

    /** Each row reads as its label at the start and, after it, its switch with no text of its own. */
    private fun assertLabelsBesideSwitches(root: View, labels: List<String>) = labels.forEach { label ->
        val switch = switchOf(root, label)!!
        val text = (switch.parent as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) }.first { it is TextView && it !is SwitchCompat } }
        assertTrue(label, text.right in 1..switch.left && switch.text.isNullOrEmpty())
    }

    private fun save(root: View) = root.findViewById<View>(com.norvotix.android_player.R.id.primary_button).performClick()

    /** As the team schedule opens it for a game. */
    @Test
    fun togglingAGamesAlertsStoresAndSubscribesThem() {
        startApp()
        val date = OffsetDateTime.now().plusDays(1)
        // A close-game alert stored earlier, switched off.
        runBlocking(Dispatchers.IO) { db.eventAlertDao().upsert(EventAlert("e1", date, TeamAlertType.CLOSE, false, date)) }
        val dialog = EventAlertsDialogFragment.newInstance(EventAlertsData("e1", date, "MBK", false, EventAlertsAnalyticsInfo("Schedule", "NF", "NF vs LKS", "MBK")))
        // Nothing on yet: an upcoming game offers its start alert; every type of a basketball game is shown.
        val root = show(dialog, "Game Start")
        assertEquals(listOf(true, false, false, false), listOf("Game Start", "Close Game", "Final Score", "Highlights & News").map { switchOf(root, it)!!.isChecked })
        assertLabelsBesideSwitches(root, listOf("Game Start", "Close Game", "Final Score", "Highlights & News"))
        switchOf(root, "Final Score")!!.performClick()
        save(root)
        waitFor { dialog.dialog == null }

        val stored = runBlocking { db.eventAlertDao().getEventAlerts("e1").first() }.map { it.whenToAlert to it.enabled }.toSet()
        assertEquals(setOf(TeamAlertType.START to true, TeamAlertType.CLOSE to false, TeamAlertType.FINAL to true), stored)
        assertEquals(setOf("subscribe [e1_Start] e1", "unsubscribe [e1_Close] e1", "subscribe [e1_Final] e1"), calls.toSet())
    }

    /** As Edit Favorites opens it for a team (saving closes it). */
    @Test
    fun togglingATeamsAlertsStoresAndSubscribesThem() {
        startApp()
        val sport = Sport(sportId = 2, sportName = "Basketball", abbreviation = "MBK")
        val dialog = TeamAlertsDialogFragment.newInstance(sport, School(7, name = "Northfield", abbr = "NF", sports = listOf(sport), pac12 = true), "Edit Favorites")
        dialog.onSaved = { dialog.dismiss() }
        // A first visit: start and highlights alerts are on.
        val root = show(dialog, "Game Start")
        assertEquals(listOf(true, false, false, true), listOf("Game Start", "Close Game", "Final Score", "Highlights & News").map { switchOf(root, it)!!.isChecked })
        assertLabelsBesideSwitches(root, listOf("Game Start", "Close Game", "Final Score", "Highlights & News"))
        switchOf(root, "Highlights & News")!!.performClick()
        switchOf(root, "Final Score")!!.performClick()
        save(root)
        waitFor { dialog.dialog == null }

        val stored = runBlocking(Dispatchers.IO) { db.teamAlertDao().getTeamAlertsFromSportAndSchoolId(2, 7) }.map { it.teamAlertType to it.enabled }.toSet()
        assertEquals(setOf(TeamAlertType.START to true, TeamAlertType.HIGHLIGHTS to false, TeamAlertType.FINAL to true), stored)
        assertEquals(setOf("subscribe [NF_MBK_Final, NF_MBK_Start] null", "unsubscribe [NF_MBK_Highlights] null"), calls.toSet())
    }

    /** Game and team alerts share one cap of 100: at the cap, saving a team's alerts stores none, subscribes none, and says so. */
    @Test
    fun atTheCapATeamsAlertsAreNeitherStoredNorSubscribed() {
        startApp()
        val date = OffsetDateTime.now().plusDays(1)
        runBlocking(Dispatchers.IO) { db.eventAlertDao().upsert((1..100).map { EventAlert("e$it", date, TeamAlertType.START, true, date) }) }
        val sport = Sport(sportId = 2, sportName = "Basketball", abbreviation = "MBK")
        val dialog = TeamAlertsDialogFragment.newInstance(sport, School(7, name = "Northfield", abbr = "NF", sports = listOf(sport), pac12 = true), "Edit Favorites")
        dialog.onSaved = { dialog.dismiss() }
        save(show(dialog, "Game Start"))
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }

        assertTrue(ShadowDialog.getLatestDialog().isShowing && dialog.dialog!!.isShowing)
        assertEquals(emptyList<TeamAlert>(), runBlocking(Dispatchers.IO) { db.teamAlertDao().getTeamAlertsFromSportAndSchoolId(2, 7) })
        assertEquals(listOf("unsubscribe [NF_MBK_Highlights, NF_MBK_Start] null"), calls)
    }
}
