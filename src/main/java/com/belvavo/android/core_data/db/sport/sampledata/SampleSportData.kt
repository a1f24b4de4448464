package com.belvavo.android.core_data.db.sport.sampledata

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.Pager
import com.belvavo.android.core_data.db.sport.Sport

/**
 * Ids, priorities and logo ids vary independently. sampleSportList below is in neither id nor
 * priority order.
 */
val sampleSportFootball = Sport(
    sportId = 8,
    name = "Football",
    identifier = "Football",
    sigle = "Football",
    shortName = "CFB",
    priority = 210,
    game = "2022",
    outcomeTrackable = true,
    seasons = 0,
    logoId = 6,
    division1 = true,
    result = true,
    externalIdentifier = null,
    enabled = true,
    isTeam = true,
    websiteUrl = "https://sports.example/sport/football",
    scheduleUrl = "https://sports.example/football/schedule",
    scoresUrl = "https://sports.example/scores/week?sport=football",
    standingsUrl = "https://sports.example/sport/football/standings"
)

/**
 * Men's Basketball, Women's Basketball and Gymnastics share priority 120, so any sort by priority
 * needs a tie-breaker for a stable order.
 */
val sampleSportMensBasketball = Sport(
    sportId = 7,
    name = "Men's Basketball",
    identifier = "Basketball (M)",
    sigle = "Basketball (M)",
    shortName = "MBK",
    priority = 120,
    game = "2022",
    outcomeTrackable = true,
    seasons = 2,
    logoId = 1,
    division1 = true,
    result = true,
    externalIdentifier = null,
    enabled = true,
    isTeam = true,
    websiteUrl = "https://sports.example/sport/mens-basketball",
    scheduleUrl = "https://sports.example/mens-basketball/schedule",
    scoresUrl = "https://sports.example/scores/week?sport=mens-basketball",
    standingsUrl = "https://sports.example/sport/mens-basketball/standings"
)

val sampleSportWomensBasketball = Sport(
    sportId = 36,
    name = "Women's Basketball",
    identifier = "Basketball (W)",
    sigle = "Basketball (W)",
    shortName = "WBK",
    priority = 120,
    game = "2022",
    outcomeTrackable = true,
    seasons = 1,
    logoId = 2,
    division1 = true,
    result = true,
    externalIdentifier = null,
    enabled = true,
    isTeam = true,
    websiteUrl = "https://sports.example/sport/womens-basketball",
    scheduleUrl = "https://sports.example/womens-basketball/schedule",
    scoresUrl = "https://sports.example/scores/week?sport=womens-basketball",
    standingsUrl = "https://sports.example/sport/womens-basketball/standings"
)

/**
 * Baseball and Softball are the only entries with enabled = false, which gives callers disabled
 * sports to filter out.
 */
val sampleSportBaseball = Sport(
    sportId = 6,
    name = "Baseball",
    identifier = "Baseball",
    sigle = "Baseball",
    shortName = "BSB",
    priority = 240,
    game = "2022",
    outcomeTrackable = true,
    seasons = 5,
    logoId = 0,
    division1 = true,
    result = true,
    externalIdentifier = null,
    enabled = false,
    isTeam = true,
    websiteUrl = "https://sports.example/sport/baseball",
    scheduleUrl = "https://sports.example/baseball/schedule",
    scoresUrl = "https://sports.example/scores/week?sport=baseball",
    standingsUrl = "https://sports.example/sport/baseball/standings"
)

val sampleSportSoftball = Sport(
    sportId = 45,
    name = "Softball",
    identifier = "Softball",
    sigle = "Softball",
    shortName = "SB",
    priority = 150,
    game = "2022",
    outcomeTrackable = true,
    seasons = 4,
    logoId = 19,
    division1 = true,
    result = true,
    externalIdentifier = null,
    enabled = false,
    isTeam = true,
    websiteUrl = "https://sports.example/sport/softball",
    scheduleUrl = "https://sports.example/softball/schedule",
    scoresUrl = "https://sports.example/scores/week?sport=softball",
    standingsUrl = "https://sports.example/sport/softball/standings"
)

/**
 * This is the only sport with result = false, and the only one whose scoresUrl is null.
 */
val sampleSportGymnastics = Sport(
    sportId = 41,
    name = "Women's Gymnastics",
    identifier = "Gymnastics (W)",
    sigle = "Gymnastics (W)",
    shortName = "WGYM",
    priority = 120,
    game = "2022",
    outcomeTrackable = true,
    seasons = 3,
    logoId = 11,
    division1 = true,
    result = false,
    externalIdentifier = null,
    enabled = true,
    isTeam = true,
    websiteUrl = "https://sports.example/sport/womens-gymnastics",
    scheduleUrl = "https://sports.example/womens-gymnastics/schedule",
    scoresUrl = null,
    standingsUrl = "https://sports.example/sport/womens-gymnastics/standings"
)

val sampleSportList = listOf(
    sampleSportFootball,
    sampleSportWomensBasketball,
    sampleSportMensBasketball,
    sampleSportGymnastics,
    sampleSportSoftball,
    sampleSportBaseball
)

/**
 * The source returns the whole list in one page with null prev and next keys, so paging stops
 * after the first load whatever pageSize or initialLoadSize say.
 */
val sampleSportPager = Pager(
    config = PagingConfig(pageSize = 10, enablePlaceholders = true, initialLoadSize = 20),
    initialKey = null,
    pagingSourceFactory = {
        object : PagingSource<Int, Sport>() {
            /**
             * Every page here has a null prevKey, so a refresh always restarts from the null
             * initial key.
             */
            override fun getRefreshKey(state: PagingState<Int, Sport>): Int? = state.anchorPosition?.let {
                state.closestPageToPosition(it)?.prevKey
            }

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Sport> = LoadResult.Page(sampleSportList, null, null)
        }
    }
)
