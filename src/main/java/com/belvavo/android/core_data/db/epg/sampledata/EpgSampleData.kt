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
    slotId = "1683833400-SOF23080",
    event = Event(
        eventId = "202364583a0c9d841",
        eventTitle = "California vs. Utah",
        createdEventDate = OffsetDateTime.parse("2023-04-29T07:02:00Z"),
        updatedEventDate = OffsetDateTime.parse("2023-05-11T21:02:02Z"),
        eventUrl = "",
        eventDate = EventDate(
            tbd = false,
            allDay = false,
            startTime = OffsetDateTime.parse("2023-04-28T16:00:00Z"),
            endTime = null,
        ),
        broadcastInfo = BroadcastInfo(
            tapeDelay = false,
            broadcastNetworks = listOf(
                samplePac12Network,
                samplePac12NetworkOregon
            )
        ),
        sport = Sport(
            sportId = 6,
            shortName = "BSB",
            sportName = "Baseball",
            weight = 240,
        ),
        eventSchools = listOf(
            School(
                id = 10,
                name = "California",
                abbr = "Cal",
            ),
            School(
                id = 22,
                name = "Utah",
                abbr = "Utah",
            )
        ),
    ),
    epgTitle = "Conference Softball Tournament Game 3: #7 Oregon State vs #2 Washington",
    epgUrl = "https://www.sports-network.example/live/sof23080",
    duration = "01:30",
    images = Images(
        small = "https://images.sports-network.example/styles/video_preview_image_small/s3/2023-05/230511%20Oregon%20State%20vs.%20Washington.JPG?h=3eb16235&itok=jFcJhCSX",
    ),
    programTimes = listOf(
        ProgramTime(
            epgId = "SOF23080",
            start = OffsetDateTime.parse("2023-05-11T19:30:00Z"),
            end = OffsetDateTime.parse("2023-05-11T21:30:00Z"),
            broadcastStatus = "L",
            networks = listOf(
                EpgNetwork(
                    trackSegmentId = "56906286812",
                    network = Network(
                        88, "Sample Sports Network", null, "P12N", "56906286812", null, null, "88", "Linear",
                        true, true, null, null, false, null
                    )
                )
            )
        )
    ),
    sports = listOf(
        Sport(sportId = 45, sportName = "Softball")
    ),
    schools = listOf(
        School(id = 18, name = "Oregon State", abbr = "ORST", images = null),
        School(id = 23, name = "Washington", abbr = "WASH", images = null)
    ),
    description = null,
    createdEpgDate = "2023-04-29T07:02:00Z",
    updatedEpgDate = "2023-05-11T21:02:02Z",
    onNow = true,
)
