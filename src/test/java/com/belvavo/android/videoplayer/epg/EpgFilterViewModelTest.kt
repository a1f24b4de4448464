package com.belvavo.android.videoplayer.epg

import com.belvavo.android.core_data.repo.EpgRepository
import com.norvotix.android_player.WholeAppTest
import com.norvotix.android_player.pointAtStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime

/** The live player's list beside a program: the week's live programs sharing its schools or sport, by day, without itself. */
@RunWith(RobolectricTestRunner::class)
class EpgFilterViewModelTest : WholeAppTest() {
    @Test
    fun listsTheWeeksRelatedProgramsByDay() = runBlocking {
        pointAtStandIn()
        val koin = GlobalContext.get()
        val playing = koin.get<EpgRepository>().findEpgByEpgId("p2")
        val now = OffsetDateTime.now()
        // first() takes only the first emission, so whatever observeEpgs produces first for now
        // and p2 is what gets checked.
        val days = koin.get<EpgViewModel>().observeEpgs(now, playing).first()
        // The keys must come in day order, today then tomorrow; mapping them to local dates drops
        // each key's time of day from the comparison.
        assertEquals(listOf(now.toLocalDate(), now.toLocalDate().plusDays(1)), days.keys.map { it.toLocalDate() })
        // One related program per day, p4 today and p5 tomorrow, and no p2.
        assertEquals(listOf(listOf("p4"), listOf("p5")), days.values.map { day -> day.map { it.epgId } })
    }
}
