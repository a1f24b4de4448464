/*
 * Loads program guide entries from a GraphQL backend through Apollo and maps each result to Epg
 * with toEpg or toEpg2. Each fetch method runs one query and logs any ApolloException. It then
 * returns an empty flow, an empty list, null or EpgResult.Empty, so callers never see the
 * exception. Some methods switch to Dispatchers.IO and others run in the caller's context.
 * refreshOnNow is the only path that writes to the local database: it passes the on-now programs
 * to savePlayPrograms, which splits them into epg, time, sport and school rows and upserts them
 * all in one transaction.
 */
package com.belvavo.android.core_data.repo

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.belvavo.android.core_data.db.Pac12AppDatabase
import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.epg.ProgramTime
import com.belvavo.android.core_data.db.epg.programschool.ProgramSchool
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.epg.programsport.ProgramSport
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.ApolloClientProvider
import app.schedule.PlayerProgram
import app.brackets.GetOnNowAllProgramsQuery
import app.brackets.GetOnNowWatchCardsQuery
import app.brackets.GetPlayableProgramQuery
import app.brackets.GetUpcomingWatchCardsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import app.mapping.atStartOfDay
import app.mapping.formatDateTime
import app.mapping.toEpg
import app.mapping.toEpg2
import partition.schools
import partition.sports
import partition.times
import timber.log.Timber
import java.time.OffsetDateTime

class EpgRepository(
    private val db: Pac12AppDatabase,
    private val graphQl: ApolloClientProvider
) {
    /**
     * The window runs from the start of the day of time to the start of the day days later. For
     * example, time at 15:30 with days = 1 covers midnight of that day up to the next midnight.
     * Only one page of at most 100 entries is requested.
     */
    suspend fun fetchProgramsForDays(days: Int = 1, time: OffsetDateTime = OffsetDateTime.now()): Flow<List<Epg>> {
        return try {
            val response = graphQl.apolloClient.query(
                GetUpcomingWatchCardsQuery(
                    pagesize = Optional.present(100),
                    start = Optional.present(time.atStartOfDay().formatDateTime()),
                    end = Optional.present(time.plusDays(days.toLong()).atStartOfDay().formatDateTime()),
                    broadcast = Optional.present(listOf("L"))
                )
            ).execute()

            // A null at any level of the response gives an empty list. flowOf then emits that list
            // once and completes.
            val epgList = response.data?.epgs?.epgs?.map { it.toEpg2() } ?: emptyList()

            flowOf(epgList)
        } catch (e: ApolloException) {
            Timber.e("Apollo GraphQL error: $e")
            // On error the flow emits nothing at all, so a collector cannot tell this case apart
            // from a completed request only by waiting for a list.
            emptyFlow()
        }
    }

    /**
     * A missing program and a failed request both end as EpgResult.Empty, so callers cannot tell
     * the two apart.
     */
    suspend fun fetchEpg(epgId: String): EpgResult {
        return withContext(Dispatchers.IO) {
            try {
                val response = graphQl.apolloClient.query(
                    GetPlayableProgramQuery(
                        id = epgId
                    )
                ).execute()
                val program = response.data?.epg?.playerProgram
                if (program != null) {
                    Timber.i("Got Epg: %s", program.title)
                    EpgResult.Success(program.toEpg())
                } else {
                    Timber.e("Apollo GraphQL EPG is null")
                    EpgResult.Empty
                }
            } catch (e: ApolloException) {
                Timber.e("Apollo GraphQL error: $e")
                EpgResult.Empty
            }
        }
    }

    suspend fun fetchEpgsFlow(): Flow<List<Epg>> {
        return try {
            val response = graphQl.apolloClient.query(
                GetOnNowWatchCardsQuery()
            ).execute()
            // Unlike fetchEpgs, these are built with enabled = true (on now).
            val epgList = response.data?.onNowAll?.map { it.toEpg(enabled = true) }
            // A null onNowAll still emits one empty list, while an exception below emits none.
            flowOf(epgList ?: emptyList())
        } catch (e: ApolloException) {
            Timber.e("Apollo GraphQL error: $e")
            emptyFlow()
        }
    }

    suspend fun fetchEpgs(): List<Epg> {
        // Doesn't save to database.
        return try {
            val response = graphQl.apolloClient.query(
                GetOnNowWatchCardsQuery()
            ).execute()
            response.data?.onNowAll?.map { it.toEpg() } ?: emptyList()
        } catch (e: ApolloException) {
            Timber.e("Apollo GraphQL error: $e")
            emptyList()
        }
    }

    /**
     * The query has no id filter, so the whole on-now list is fetched and searched on the client.
     * The result is null when no entry matches or when the request fails.
     */
    suspend fun findEpgByEpgId(epgId: String): Epg? {
        return withContext(Dispatchers.IO) {
            try {
                val response = graphQl.apolloClient.query(
                    GetOnNowAllProgramsQuery()
                ).execute()
                response.data?.onNowAll?.firstOrNull { playerProgramWrapper ->
                    playerProgramWrapper.playerProgram.id == epgId
                }?.playerProgram?.let { playerProgram ->
                    playerProgram.toEpg()
                }
            } catch (e: ApolloException) {
                Timber.e("Apollo GraphQL error: $e")
                null
            }
        }
    }

    /**
     * The query is narrowed to the one network, and only its first on-now entry is kept; any
     * further entries are ignored.
     */
    suspend fun fetchEpgByNetworkId(networkId: Int): Epg? {
        return withContext(Dispatchers.IO) {
            try {
                val response = graphQl.apolloClient.query(
                    GetOnNowAllProgramsQuery(
                        networks = Optional.present(listOf(networkId))
                    )
                ).execute()
                response.data?.onNowAll?.firstOrNull()?.playerProgram?.let { playerProgram ->
                    playerProgram.toEpg()
                }
            } catch (e: ApolloException) {
                Timber.e("Apollo GraphQL error: $e")
                null
            }
        }
    }

    /**
     * A null school or sport leaves that filter absent, so the query is not narrowed by it. The
     * window is the start of the day of time up to the start of the day two weeks later, capped at
     * 50 entries.
     */
    suspend fun fetchProgramsFiltered(time: OffsetDateTime, school: School?, sport: Sport?): List<Epg> {
        return try {
            val sports =
                if (sport != null) Optional.present(listOf(sport.sportId)) else Optional.absent()
            val schools =
                if (school != null) Optional.present(listOf(school.id)) else Optional.absent()
            val response = graphQl.apolloClient.query(
                GetUpcomingWatchCardsQuery(
                    pagesize = Optional.present(50),
                    sports = sports,
                    schools = schools,
                    start = Optional.present(
                        time.atStartOfDay().formatDateTime()
                    ),
                    end = Optional.present(
                        time.plusWeeks(2)
                            .atStartOfDay().formatDateTime()
                    ),
                    broadcast = Optional.present(listOf("L"))
                )
            ).execute()
            response.data?.epgs?.epgs?.map { it.toEpg2() } ?: emptyList()
        } catch (e: ApolloException) {
            Timber.e("Apollo GraphQL error: $e")
            emptyList()
        }
    }

    /**
     * Times, schools, sports and epgs are all derived from the same input list, and isLive goes to
     * every Epg. The method blocks on database work, so refreshOnNow calls it from Dispatchers.IO.
     */
    fun savePlayPrograms(playPrograms: List<PlayerProgram>, isLive: Boolean) {
        val programTimes = times(playPrograms)
        val programSchools = schools(playPrograms)
        val programSports = sports(playPrograms)
        val epgs = playPrograms.map { it.toEpg(isLive) }

        // Running inside one transaction means the epg, time, sport and school rows commit
        // together or not at all.
        db.runInTransaction {
            upsertEpgData(
                epgList = epgs,
                programTimes = programTimes,
                programSports = programSports,
                programSchools = programSchools
            )
        }
    }

    private fun upsertEpgData(
        epgList: List<Epg>,
        programTimes: List<ProgramTime>,
        programSports: List<ProgramSport>,
        programSchools: List<ProgramSchool>,
    ) {
        db.epgDao().upsert(epgList)
        db.programTimeDao().upsert(programTimes)
        db.programSportDao().upsert(programSports)
        // Receives the ids of exactly the entries upserted above, inside the same transaction.
        // With an empty input it receives an empty id list.
        db.epgDao().setAllNotOnNowExcept(epgList.map { it.epgId })
        db.programSchoolDao().upsert(programSchools)
    }

    /**
     * When onNowAll is null or the request fails, nothing is written and the stored rows stay as
     * they were. An empty list is still passed on to savePlayPrograms.
     */
    suspend fun refreshOnNow() {
        withContext(Dispatchers.IO) {
            try {
                val response = graphQl.apolloClient.query(GetOnNowAllProgramsQuery()).execute()
                val playerPrograms = response.data?.onNowAll?.map { it.playerProgram }
                if (playerPrograms != null) {
                    Timber.i("OnNow Updating: %s", playerPrograms.map { it.title })
                    savePlayPrograms(playPrograms = playerPrograms, isLive = true)
                } else {
                    Timber.e("Apollo GraphQL OnNowAll is null")
                }
            } catch (e: ApolloException) {
                Timber.e("Apollo GraphQL error: $e")
            }
        }
    }

    /**
     * Result of fetchEpg: Success carries the mapped Epg, and Empty covers both a null program and
     * a request error.
     */
    sealed class EpgResult {
        object Empty: EpgResult()
        data class Success(val epg: Epg): EpgResult()
    }
}
