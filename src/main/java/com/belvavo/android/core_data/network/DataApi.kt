/*
 * Declares the Retrofit endpoints of the data API as suspend functions, each returning a Response
 * wrapper around a Moshi-decoded DTO. Relative paths resolve against the /v3/ base URL that
 * ApiServiceProvider chooses, and ApiServiceProvider builds this interface through its lazy api
 * property. Callers must check Response.isSuccessful, because HTTP error statuses come back as
 * responses rather than exceptions, while transport failures still throw.
 */
package com.belvavo.android.core_data.network

import com.belvavo.android.core_data.network.models.calendar.CalendarResponseDto
import com.belvavo.android.core_data.network.models.config.Pac12Config
import com.belvavo.android.core_data.network.models.eventcontext.EventContextDto
import com.belvavo.android.core_data.network.models.networks.NetworksDto
import com.belvavo.android.core_data.network.models.schools.SchoolDto
import com.belvavo.android.core_data.network.models.schools.SchoolsDto
import com.belvavo.android.core_data.network.models.shows.ShowDto
import com.belvavo.android.core_data.network.models.sports.RankingsDto
import com.belvavo.android.core_data.network.models.sports.SportsDto
import com.belvavo.android.core_data.network.models.vods.PlaylistListDto
import com.belvavo.android.core_data.network.models.vods.VodList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DataApi {
    @GET("sports")
    suspend fun getSports(): Response<SportsDto>

    @GET("config")
    suspend fun getConfig(): Response<Pac12Config>

    @GET("vod")
    suspend fun getVodsAsync(
        @Query("start") startDate: String? = null,
        @Query("end") endDate: String? = null,
        @Query("page") page: Int? = null,
        @Query("pagesize") pageSize: Int? = null,
        @Query("school") schoolId: Int? = null,
        @Query("sports") sportId: Int? = null,
        @Query("events") eventIds: String? = null,
        @Query("show") showId: Int? = null,
        @Query("playlists") playListIds: String? = null,
        @Query("content_types") contentTypes: String? = null
    ) : Response<VodList>

    @GET("playlists/{id}")
    suspend fun getPlaylists(@Path("id") playlistId: Int) : Response<PlaylistListDto>

    /**
     * Both path segments are required. date has no default, so callers must pass it explicitly,
     * and passing null drops it from the query.
     */
    @GET("sports/{id}/rankings/{season}")
    suspend fun getRankings(@Path("id") sportId: Int,
                            @Path("season") season: String,
                            @Query("date") date: String?,
    ) : Response<RankingsDto>

    /**
     * sports is the only required parameter, so it always appears in the calendar query.
     * hasScores, when set, is sent as true or false.
     */
    @GET("calendar")
    suspend fun getEventsCalendar(@Query("page") page: Int? = null,
                            @Query("sort") sort: String? = null,
                            @Query("networks") networks: String? = null,
                            @Query("sports") sports: String,
                            @Query("school") school: Int? = null,
                            @Query("start") start: String? = null,
                            @Query("end") end: String? = null,
                            @Query("offset") offset: String? = null,
                            @Query("season") season: String? = null,
                            @Query("hasScores") hasScores: Boolean? = null
    ): Response<CalendarResponseDto>

    @GET("schools")
    suspend fun getSchools(): Response<SchoolsDto>

    @GET("schools/{id}")
    suspend fun getSchool(@Path("id") id: Int): Response<SchoolDto>

    @GET("shows/{id}")
    suspend fun getShow(@Path("id") showId: Int) : Response<ShowDto>

    @GET("networks")
    suspend fun getNetworks() : Response<NetworksDto>

    @GET("events/{id}/context")
    suspend fun getEventContext(@Path("id") id: String) : Response<EventContextDto>
}
