/*
 * Builds six fixed Sport values, a list of them and a Pager that serves that list, so sports can
 * be shown without a data source. The PagingSource inside the Pager returns the whole list as one
 * page with no key on either side, so paging ends after the first load.
 */
package com.belvavo.android.core_data.db.sport.sampledata

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.Pager
import com.belvavo.android.core_data.db.sport.Sport

/**
 * Ids and weights vary independently. sampleSportList below is in neither id nor weight order.
 */
val sampleSportFootball = Sport(
    sportId = 8,
    sportName = "Football",
    shortName = "CFB",
    weight = 210,
    sportUrl = "https://sports.example/sport/football",
    schedule = "https://sports.example/football/schedule",
    scores = "https://sports.example/scores/week?sport=football",
    standings = "https://sports.example/sport/football/standings"
)

/**
 * Men's Basketball, Women's Basketball and Gymnastics share weight 120, so any sort by weight
 * needs a tie-breaker for a stable order.
 */
val sampleSportMensBasketball = Sport(
    sportId = 7,
    sportName = "Men's Basketball",
    shortName = "MBK",
    weight = 120,
    sportUrl = "https://sports.example/sport/mens-basketball",
    schedule = "https://sports.example/mens-basketball/schedule",
    scores = "https://sports.example/scores/week?sport=mens-basketball",
    standings = "https://sports.example/sport/mens-basketball/standings"
)

val sampleSportWomensBasketball = Sport(
    sportId = 36,
    sportName = "Women's Basketball",
    shortName = "WBK",
    weight = 120,
    sportUrl = "https://sports.example/sport/womens-basketball",
    schedule = "https://sports.example/womens-basketball/schedule",
    scores = "https://sports.example/scores/week?sport=womens-basketball",
    standings = "https://sports.example/sport/womens-basketball/standings"
)

val sampleSportBaseball = Sport(
    sportId = 6,
    sportName = "Baseball",
    shortName = "BSB",
    weight = 240,
    sportUrl = "https://sports.example/sport/baseball",
    schedule = "https://sports.example/baseball/schedule",
    scores = "https://sports.example/scores/week?sport=baseball",
    standings = "https://sports.example/sport/baseball/standings"
)

val sampleSportSoftball = Sport(
    sportId = 45,
    sportName = "Softball",
    shortName = "SB",
    weight = 150,
    sportUrl = "https://sports.example/sport/softball",
    schedule = "https://sports.example/softball/schedule",
    scores = "https://sports.example/scores/week?sport=softball",
    standings = "https://sports.example/sport/softball/standings"
)

/**
 * Only this sport has a null scores link, so code that uses scores must handle it being absent.
 */
val sampleSportGymnastics = Sport(
    sportId = 41,
    sportName = "Women's Gymnastics",
    shortName = "WGYM",
    weight = 120,
    sportUrl = "https://sports.example/sport/womens-gymnastics",
    schedule = "https://sports.example/womens-gymnastics/schedule",
    scores = null,
    standings = "https://sports.example/sport/womens-gymnastics/standings"
)

/**
 * Sorted by descending weight, this list would read Baseball 240, Football 210, Softball 150, then
 * the three sports that share 120.
 */
val sampleSportList = listOf(
    sampleSportFootball,
    sampleSportWomensBasketball,
    sampleSportMensBasketball,
    sampleSportGymnastics,
    sampleSportSoftball,
    sampleSportBaseball
)

/**
 * pagingSourceFactory builds a new PagingSource each time the Pager needs one, such as after an
 * invalidation, and none of them holds any state.
 */
val sampleSportPager = Pager(
    config = PagingConfig(pageSize = 10, enablePlaceholders = true, initialLoadSize = 20),
    initialKey = null,
    pagingSourceFactory = {
        object : PagingSource<Int, Sport>() {
            /**
             * Finds the page closest to the last accessed position and returns its prevKey; every
             * page here has a null prevKey, so a refresh always starts again from a null key.
             */
            override fun getRefreshKey(state: PagingState<Int, Sport>): Int? = state.anchorPosition?.let {
                state.closestPageToPosition(it)?.prevKey
            }

            /**
             * params is ignored, so neither the key nor pageSize 10 nor initialLoadSize 20 limits
             * the result: all six sports come back at once, and the null next key stops any
             * further appends.
             */
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Sport> = LoadResult.Page(sampleSportList, null, null)
        }
    }
)
