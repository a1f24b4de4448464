package com.belvavo.android.videoplayer.epg

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.belvavo.android.core_data.repo.EpgRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import java.time.OffsetDateTime

/** The live player's list beside a program: the week's live programs sharing its schools or sport, by day, without itself. */
@RunWith(RobolectricTestRunner::class)
class EpgFilterViewModelTest {
    companion object {
        @JvmStatic @BeforeClass
        fun printUncaught() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun listsTheWeeksRelatedProgramsByDay() = runBlocking {
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("pac-12-shared-prefs", Context.MODE_PRIVATE).edit()
            .putString("data_api_endpoint", "http://127.0.0.1:${StandInServer.start(0)}").commit()
        val koin = GlobalContext.get()
        val playing = koin.get<EpgRepository>().findEpgByEpgId("p2")
        val now = OffsetDateTime.now()
        val days = koin.get<EpgViewModel>().observeEpgs(now, playing).first()
        assertEquals(listOf(now.toLocalDate(), now.toLocalDate().plusDays(1)), days.keys.map { it.toLocalDate() })
        assertEquals(listOf(listOf("p4"), listOf("p5")), days.values.map { day -> day.map { it.epgId } })
    }
}
