/*
 * Builds fixed sample Vod values, gathers them into one list, and serves that list through a
 * Paging 3 pager as video content. Data moves from the sample values into vods, then into
 * SamplePagingSource.load, which hands the whole list to VodBundleLoader.loadBundle and returns
 * what comes back as a single page. Kotlin initializes top-level properties in textual order, so
 * vods has to stay below the five samples it names; moved above them, it would pick up nulls. The
 * pager and its source read vods only when a load runs, after the file has finished initializing.
 * No mutable state is shared between loads, because each load builds its own empty sets.
 */
package com.belvavo.android.core_data.videos

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.db.vod.AdParam
import com.belvavo.android.core_data.db.vod.ContentType
import com.belvavo.android.core_data.db.vod.TrendingRank
import com.belvavo.android.core_data.db.vod.Vod
import com.belvavo.android.core_data.network.models.common.Images
import java.time.OffsetDateTime

/**
 * Single-school, single-sport sample. It passes no shortTitle argument, so Vod's
 * default for shortTitle applies. The double backslash keeps the escape sequence as literal text in the
 * title, while the description uses a plain apostrophe. OffsetDateTime.parse needs an explicit
 * offset, and a malformed string throws while this file's top-level values initialize, which takes
 * every sample down with it.
 */
val stanfordVod: Vod = Vod(
    id = "vod-vVx0PlLXDqM",
    url = "https://dev.coastal-league.example/videos/powher-league-stanfords-dana-rivers-0",
    title = "powHER of the League: Stanford\\u0027s Dana Rivers",
    description = "Stanford's Dana Rivers reflects on her career and the importance of Title IX.",
    duration = 179980,
    locked = false,
    pac12Now = true,
    publishedBy = "Coastal League Media",
    contentTypes = listOf(ContentType("highlights")),
    sports = listOf(
        Sport(
            sportId = 48,
            sportName = "Women's Water Polo",
            shortName = "Water Polo (W)",
            abbreviation = "WWP",
            icon = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/water-polo-white.png?itok=O3Jw7WWL"
            )
        )
    ),
    schools = listOf(
        School(
            id = 19,
            name = "Stanford",
            abbr = "STAN",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-stanford-color-2019.png?itok=HklPSJkb"
            )
        )
    ),
    images = Images(
        medium = "https://xs.coastal-league.example/styles/video_preview_image_medium/s3/2022-07/Rivers.jpg?itok=ztN-C4Ew",
        small = "https://xs.coastal-league.example/styles/video_preview_image_small/s3/2022-07/Rivers.jpg?itok=LH9fbNNo"
    ),
    adParams = AdParam(
        adParamSchools = "stan",
        adParamSports = "wwpolo"
    ),
    disableHighlightAlert = false,
    trendingRank = TrendingRank(
    ),
    created = OffsetDateTime.parse("2022-07-11T16:58:54Z"),
    updated = OffsetDateTime.parse("2022-07-11T17:00:49Z"),
    manifestUrl = "https://v-emt.coastal-league.example/ff80376e-3cc5-435a-a232-e7976681cfd3/hls/61ed87b68c9502c6d9220717392d13d4.m3u8"
)

/**
 * Sets a shortTitle that differs from the title, so this sample covers a
 * shorter display name. It carries a contentTypes entry, as stanfordVod does,
 * while the later samples omit it.
 */
val washingtonStateVod: Vod = Vod(
    id = "vod-lGk12Z17oZr",
    url = "https://dev.coastal-league.example/videos/powher-league-washington-states-joan-harper-and-lena-ortiz-0",
    title = "powHER of the League: Washington State's Joan Harper and Lena Ortiz",
    shortTitle = "powHER of the League: WSU's Joan Harper and Lena Ortiz",
    description = "Washington State's Joan Harper and Lena Ortiz reflect on the importance of Title IX.",
    duration = 215649,
    locked = false,
    pac12Now = true,
    publishedBy = "Coastal League Media",
    contentTypes = listOf(ContentType("recap")),
    sports = listOf(
        Sport(
            sportId = 36,
            sportName = "Women's Basketball",
            shortName = "Basketball (W)",
            abbreviation = "WBK",
            icon = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/basketball-white.png?itok=796KoIzd"
            )
        )
    ),
    schools = listOf(
        School(
            id = 24,
            name = "Washington State",
            abbr = "WSU",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/washington-state-logo-color-out_2.png?itok=u-9mbvZg"
            )
        )
    ),
    images = Images(
        medium = "https://xs.coastal-league.example/styles/video_preview_image_medium/s3/2022-07/Joan_Lena.jpg?itok=Exg0jYxr",
        small = "https://xs.coastal-league.example/styles/video_preview_image_small/s3/2022-07/Joan_Lena.jpg?itok=ukNUY4B8"
    ),
    adParams = AdParam(
        adParamSchools = "wast",
        adParamSports = "wbball"
    ),
    disableHighlightAlert = false,
    trendingRank = TrendingRank(
    ),
    created = OffsetDateTime.parse("2022-07-11T16:58:50Z"),
    updated = OffsetDateTime.parse("2022-07-11T17:00:48Z"),
    manifestUrl = "https://v-emt.coastal-league.example/9a266222-dff5-4927-8f93-944fba4b60fd/hls/487b94f84519c2fd47ff2799d14bb93a.m3u8"
)

/**
 * Twelve schools on one video, the most of any sample. The same Sport value also appears on
 * washingtonStateVod, so equal entries show up across videos. shortTitle is passed as an explicit null
 * here.
 */
private val tournamentVod: Vod = Vod(
    id = "vod-M4mB9473mG5",
    url = "https://dev.coastal-league.example/videos/powher-league-coastal-league-womens-basketball-tournament",
    title = "powHER of the League: Coastal League Women's Basketball Tournament",
    shortTitle = null,
    description = "The Coastal League highlights both the importance of the Coastal League Women’s Basketball Tournament and Title IX.",
    duration = 470003,
    locked = false,
    pac12Now = true,
    publishedBy = "Coastal League Media",
    sports = listOf(
        Sport(
            sportId = 36,
            sportName = "Women's Basketball",
            shortName = "Basketball (W)",
            abbreviation = "WBK",
            icon = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/basketball-white.png?itok=796KoIzd"
            )
        )
    ),
    schools = listOf(
        School(
            id = 9,
            name = "Arizona",
            abbr = "ARIZ",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-arizona-color-2019.png?itok=eN7mv8sf"
            )
        ),
        School(
            id = 15,
            name = "Arizona State",
            abbr = "ASU",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-arizona-state-color-2019.png?itok=WCu2EWb_"
            )
        ),
        School(
            id = 10,
            name = "California",
            abbr = "CAL",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-california-color-2019.png?itok=MCc44Pyw"
            )
        ),
        School(
            id = 16,
            name = "Colorado",
            abbr = "COLO",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-colorado-color-2019.png?itok=kxN7nZhf"
            )
        ),
        School(
            id = 17,
            name = "Oregon",
            abbr = "ORE",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-oregon-color-2019.png?itok=t5on7Zwy"
            )
        ),
        School(
            id = 18,
            name = "Oregon State",
            abbr = "ORST",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-oregon-state-color-2019.png?itok=CoSEXxG-"
            )
        ),
        School(
            id = 19,
            name = "Stanford",
            abbr = "STAN",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-stanford-color-2019.png?itok=HklPSJkb"
            )
        ),
        School(
            id = 20,
            name = "UCLA",
            abbr = "UCLA",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-ucla-color-2019.png?itok=CQzZXQju"
            )
        ),
        School(
            id = 21,
            name = "USC",
            abbr = "USC",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-usc-color-2019.png?itok=9VmP0ARL"
            )
        ),
        School(
            id = 22,
            name = "Utah",
            abbr = "UTAH",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-utah-color-2019.png?itok=YPWoCxzl"
            )
        ),
        School(
            id = 23,
            name = "Washington",
            abbr = "WASH",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-washington-color-2019.png?itok=Wf448K5x"
            )
        ),
        School(
            id = 24,
            name = "Washington State",
            abbr = "WSU",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/washington-state-logo-color-out_2.png?itok=u-9mbvZg"
            )
        )
    ),
    images = Images(
        medium = "https://xs.coastal-league.example/styles/video_preview_image_medium/s3/2022-07/WBBT.jpg?itok=ojuJV_a4",
        small = "https://xs.coastal-league.example/styles/video_preview_image_small/s3/2022-07/WBBT.jpg?itok=_rDNVqa1"
    ),
    adParams = AdParam(
        adParamSchools = "pac12",
        adParamSports = "wbball"
    ),
    disableHighlightAlert = false,
    trendingRank = TrendingRank(
    ),
    created = OffsetDateTime.parse("2022-07-11T16:58:41Z"),
    updated = OffsetDateTime.parse("2022-07-11T16:59:58Z"),
    manifestUrl = "https://v.coastal-league.example/b452e078-ac5b-4a04-bd5a-3c65cd14cdb9/hls/1a269f5d1aaacb920b17b5d170d1bb5c.m3u8"
)

/**
 * The thumbnail URLs carry
 * percent-encoded spaces that must stay encoded for the paths to match.
 */
private val utahVod: Vod = Vod(
    id = "vod-pMn34ElPG3Q",
    url = "https://dev.coastal-league.example/videos/powher-league-utahs-tessa-moreau",
    title = "powHER of the League: Utah's Tessa Moreau",
    shortTitle = null,
    description = "Utah softball's Tessa Moreau reflects on her career in SLC and the importance of Title IX.",
    duration = 89756,
    locked = false,
    pac12Now = true,
    publishedBy = "Coastal League Media",
    sports = listOf(
        Sport(
            sportId = 45,
            sportName = "Softball",
            shortName = "Softball",
            abbreviation = "SB",
            icon = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/baseball-white.png?itok=kuwyZKE-"
            )
        )
    ),
    schools = listOf(
        School(
            id = 22,
            name = "Utah",
            abbr = "UTAH",
            images = Images(
                small = "https://dev.coastal-league.example/sites/default/files/styles/thumbnail/public/logo-utah-color-2019.png?itok=YPWoCxzl"
            )
        )
    ),
    images = Images(
        medium = "https://xs.coastal-league.example/styles/video_preview_image_medium/s3/2022-06/tessa%20moreau.png?itok=gfqFkw11",
        small = "https://xs.coastal-league.example/styles/video_preview_image_small/s3/2022-06/tessa%20moreau.png?itok=f9oV3bS1"
    ),
    adParams = AdParam(
        adParamSchools = "utah",
        adParamSports = "softball"
    ),
    disableHighlightAlert = false,
    trendingRank = TrendingRank(
    ),
    created = OffsetDateTime.parse("2022-06-29T18:21:16Z"),
    updated = OffsetDateTime.parse("2022-06-29T18:21:41Z"),
    manifestUrl = "https://v.coastal-league.example/34939349-bb34-4f4c-9124-3e2010e1c53b/hls/4eadb59ec9df0c7447cdfaeb1fc6de5f.m3u8"
)

/**
 * The only sample with empty sports and schools and a null adParams, so any code that reads the
 * first school or sport must handle an empty list.
 */
private val historyVod: Vod = Vod(
    id = "vod-M4gx7qpBqLB",
    url = "https://dev.coastal-league.example/videos/coastal-leagues-championship-history-forged-over-century-innovation-passion-and-pursuit-excellence",
    title = "Coastal League's championship history forged over a century of innovation, passion and pursuit of excellence",
    shortTitle = null,
    description = "Since its founding in 1915, the Coastal League has produced an unprecedented number of NCAA championships. This prestige was not built overnight but forged through over a century of innovation, passion, perseverance, and the pursuit of excellence which earned us the title, The Conference of Champions. Fast forward to today and the Coastal League's academic and athletic prowess reaches far beyond the western edge.",
    duration = 242409,
    locked = false,
    pac12Now = true,
    publishedBy = "Coastal League Media",
    sports = emptyList(),
    schools = emptyList(),
    images = Images(
        medium = "https://xs.coastal-league.example/styles/video_preview_image_medium/s3/2022-06/Screen%20Shot%202022-06-27%20at%202.54.19%20PM.png?itok=6Py-4jXI",
        small = "https://xs.coastal-league.example/styles/video_preview_image_small/s3/2022-06/Screen%20Shot%202022-06-27%20at%202.54.19%20PM.png?itok=ziMMdJ5d"
    ),
    adParams = null,
    disableHighlightAlert = false,
    trendingRank = TrendingRank(
    ),
    created = OffsetDateTime.parse("2022-06-27T21:58:09Z"),
    updated = OffsetDateTime.parse("2022-06-27T22:01:32Z"),
    manifestUrl = "https://v.coastal-league.example/e6169956-868f-4cfa-9e20-f0b435769f12/hls/e65bffc2d72e2c3dfc838bb1767fccce.m3u8"
)

/**
 * Ordered newest created first. This is the only public way to reach the private samples,
 * and the paging source reads it directly.
 */
val vods: List<Vod> = listOf(stanfordVod, washingtonStateVod, tournamentVod, utahVod, historyVod)

/**
 * pageSize and initialLoadSize are both 10, but load never reads params.loadSize, so these numbers
 * do not cap what a page holds. For example, a first load asking for 10 items still hands all five
 * vods to loadBundle, and whatever that returns becomes the page. The factory lambda builds a new
 * SamplePagingSource each time the pager needs one, such as after an invalidation, so no source is
 * reused. Because the lambda runs only when a load starts, where this declaration sits relative to
 * vods does not matter for it.
 */
private val pager = Pager(
    config = PagingConfig(
        pageSize = 10,
        enablePlaceholders = true,
        initialLoadSize = 10
    ),
    pagingSourceFactory = { SamplePagingSource() }
)

/**
 * The Int key type is declared but never read, and the class has no fields. Any instance therefore
 * behaves the same as any other, and a fresh one from the pager's factory repeats the same result.
 * Being private, it is constructed only by the pager's factory in this file.
 */
private class SamplePagingSource : PagingSource<Int, VideoContent>() {

    // params is ignored entirely: the key, loadSize and the kind of load (refresh, append or
    // prepend) all lead to the same work. Every call bundles the full vods list again rather than
    // slicing it by key. Any exception from loadBundle leaves this function as thrown, because
    // nothing here catches it and nothing turns it into a LoadResult.Error.
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoContent> {
        // loadBundle receives all five samples in the list's order, the literal false, and three
        // new LinkedHashSet instances. Each call creates new, empty sets, so nothing recorded in
        // them during one load carries into the next. LinkedHashSet keeps insertion order, so
        // anything added to them can be read back in the order it went in. The result is typed for
        // the page's data, so it is a list of VideoContent built from those inputs.
        val loaded = VodBundleLoader.loadBundle(vods, false, LinkedHashSet(), LinkedHashSet(), LinkedHashSet())

        // Setting both prevKey and nextKey to null tells Paging that nothing lies before or after
        // this page. After the first load, no append or prepend follows, and this page is the
        // whole data set. itemsBefore and itemsAfter keep their undefined defaults, so no
        // placeholder counts are reported even though the config enables placeholders. If
        // loadBundle returns an empty list, the page is empty, and paging still ends there.
        return LoadResult.Page(
            data = loaded,
            prevKey = null,
            nextKey = null
        )
    }

    // The refresh key is taken from the page nearest the last accessed position. Every page this
    // source returns has a null prevKey, so the result is null in all cases. That is harmless
    // because load ignores the key. For example, with the anchor at position 3, the closest page
    // is the single loaded page, its prevKey is null, and the refresh runs load with a null key,
    // which rebuilds the same bundle.
    override fun getRefreshKey(state: PagingState<Int, VideoContent>): Int? {
        // anchorPosition is null before the UI has read any item, and then let is skipped and null
        // is returned. closestPageToPosition can also yield null when no page is loaded, and the
        // safe call passes that null through.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }
}
