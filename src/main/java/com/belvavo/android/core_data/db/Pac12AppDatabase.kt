/*
 * Declares the app's Room database as an abstract RoomDatabase whose abstract methods each hand
 * out one DAO. The DAOs are grouped by the packages they come from: sports and schools, the scores
 * calendar, favorites, video on demand, the program guide, networks, news alerts, events, alerts,
 * providers and sponsors. Callers get a DAO from here and run their queries through it.
 */
package com.belvavo.android.core_data.db

import androidx.room.RoomDatabase

import com.belvavo.android.core_data.db.alerts.EventAlertDao
import com.belvavo.android.core_data.db.alerts.TeamAlertDao
import com.belvavo.android.core_data.db.calendar.ScoresCalendarDao
import com.belvavo.android.core_data.db.config.SponsorDao
import com.belvavo.android.core_data.db.epg.EpgDao
import com.belvavo.android.core_data.db.epg.ProgramTimeDao
import com.belvavo.android.core_data.db.epg.programschool.ProgramSchoolDao
import com.belvavo.android.core_data.db.epg.programsport.ProgramSportDao
import com.belvavo.android.core_data.db.event.EventContextDao
import com.belvavo.android.core_data.db.event.EventDao
import com.belvavo.android.core_data.db.event.EventSchoolDao
import com.belvavo.android.core_data.db.eventloader.EventLoaderDao
import com.belvavo.android.core_data.db.favorites.FavoriteDao
import com.belvavo.android.core_data.db.network.NetworkDao
import com.belvavo.android.core_data.db.newsalert.NewsAlertDao
import com.belvavo.android.core_data.db.provider.ProviderDao
import com.belvavo.android.core_data.db.school.SchoolDao
import com.belvavo.android.core_data.db.school.SchoolSportDao
import com.belvavo.android.core_data.db.sport.SportDao
import com.belvavo.android.core_data.db.vod.VodContentTypeDao
import com.belvavo.android.core_data.db.vod.VodDao
import com.belvavo.android.core_data.db.vod.VodEventDao
import com.belvavo.android.core_data.db.vod.VodMetaTagDao
import com.belvavo.android.core_data.db.vod.VodPlaylistDao
import com.belvavo.android.core_data.db.vod.VodSchoolDao
import com.belvavo.android.core_data.db.vod.VodSportDao

abstract class Pac12AppDatabase : RoomDatabase() {

    abstract fun sportDao(): SportDao
    abstract fun schoolDao(): SchoolDao
    abstract fun schoolSportDao(): SchoolSportDao
    abstract fun scoresCalendarDao(): ScoresCalendarDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun vodDao(): VodDao
    abstract fun vodPlaylistDao(): VodPlaylistDao
    abstract fun vodContentTypeDao(): VodContentTypeDao
    abstract fun vodSchoolDao(): VodSchoolDao
    abstract fun vodEventDao(): VodEventDao
    abstract fun vodSportDao(): VodSportDao
    abstract fun vodMetaTagDao(): VodMetaTagDao
    /**
     * epgDao and programTimeDao share the epg package, while programSchoolDao and programSportDao
     * come from its programschool and programsport subpackages.
     */
    abstract fun epgDao(): EpgDao
    abstract fun programTimeDao(): ProgramTimeDao
    abstract fun programSchoolDao(): ProgramSchoolDao
    abstract fun programSportDao(): ProgramSportDao
    abstract fun networkDao(): NetworkDao
    abstract fun newsAlertDao(): NewsAlertDao
    /**
     * The four event accessors come from the event and eventloader packages.
     */
    abstract fun eventDao(): EventDao
    abstract fun eventContextDao(): EventContextDao
    abstract fun eventSchoolDao(): EventSchoolDao
    abstract fun eventLoaderDao(): EventLoaderDao
    /**
     * TeamAlertDao and EventAlertDao both extend BaseDao, so the upsert they inherit runs its
     * insert and fallback update inside one transaction. TeamAlertDao's queries also read the
     * sports and schools tables by id.
     */
    abstract fun teamAlertDao(): TeamAlertDao
    abstract fun eventAlertDao(): EventAlertDao
    abstract fun providerDao(): ProviderDao
    abstract fun sponsorDao(): SponsorDao

}
