package com.belvavo.android.core_data.db.epg.sampledata

import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.epg.EpgNetwork
import com.belvavo.android.core_data.db.epg.ProgramTime
import com.belvavo.android.core_data.db.event.BroadcastInfo
import com.belvavo.android.core_data.db.event.Event
import com.belvavo.android.core_data.db.event.EventDate
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.network.sampledata.samplePac12Network
import com.belvavo.android.core_data.db.network.sampledata.samplePac12NetworkOregon
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.common.Images

import java.time.OffsetDateTime

/**
 *  Sample EPG entry.
 */
val sampleEpg = Epg(
    epgId = "SOF23080",
    configId = "1683833400-SOF23080",
    event = Event(
        id = "202364583a0c9d841",
        conference = "",
        title = "California vs. Utah",
        archived = true,
        active = false,
        eligibilityDate = OffsetDateTime.parse("2023-04-29T07:02:00Z"),
        expireDate = OffsetDateTime.parse("2023-05-11T21:02:02Z"),
        videoUrl = "",
        date = EventDate(
            archived = false,
            active = false,
            date = OffsetDateTime.parse("2023-04-28T16:00:00Z"),
            in24Clock = null,
        ),
        broadcast = BroadcastInfo(
            tapeDelay = false,
            broadcastNetworks = listOf(
                samplePac12Network,
                samplePac12NetworkOregon
            )
        ),
        sport = Sport(
            id = 6,
            shortName = "BSB",
            longName = "Baseball",
            sortOrder = 240,
        ),
        schools = listOf(
            School(
                id = 10,
                name = "California",
                abbrev = "Cal",
            ),
            School(
                id = 22,
                name = "Utah",
                abbrev = "Utah",
            )
        ),
        featured = false,
        locked = false,
    ),
    name = "Conference Softball Tournament Game 3: #7 Oregon State vs #2 Washington",
    season = null,
    watchUrl = "https://www.sports-network.example/live/sof23080",
    eventUrl = "https://www.sports-network.example/softball/event/2023/05/11/oregon-state-vs-washington",
    time = "01:30",
    image = Images(
        url = "https://images.sports-network.example/styles/video_preview_image_small/s3/2023-05/230511%20Oregon%20State%20vs.%20Washington.JPG?h=3eb16235&itok=jFcJhCSX",
    ),
    programTimes = listOf(
        ProgramTime(
            epgId = "SOF23080",
            startDate = OffsetDateTime.parse("2023-05-11T19:30:00Z"),
            endDate = OffsetDateTime.parse("2023-05-11T21:30:00Z"),
            programState = "L",
            epgNetwork = listOf(
                EpgNetwork(
                    epgId = "56906286812",
                    network = Network(
                        88, "Sample Sports Network", null, "P12N", "56906286812", null, null, "88", "Linear",
                        true, true, null, null, false, null
                    )
                )
            )
        )
    ),
    sports = listOf(
        Sport(id = 45, longName = "Softball")
    ),
    schools = listOf(
        School(id = 18, name = "Oregon State", abbrev = "ORST", active = true, image = null, favorite = true),
        School(id = 23, name = "Washington", abbrev = "WASH", active = true, image = null, favorite = false)
    ),
    description = null,
    eligibilityDate = "2023-04-29T07:02:00Z",
    expireDate = "2023-05-11T21:02:02Z",
    active = true,
)
