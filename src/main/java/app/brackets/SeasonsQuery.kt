/*
 * Describes a GraphQL query for one page of seasons of a single sport, with optional paging, sort,
 * date range and current filters. serializeVariables writes the variables through
 * ScheduleFilterInputAdapter. The adapter built from SeasonsAdapter parses the reply into
 * SeasonsData, whose SeasonsPage lists SeasonEntry items and says whether more pages follow.
 */
package app.brackets

import app.graphql.adapters.ScheduleFilterInputAdapter
import app.graphql.adapters.SeasonsAdapter
import app.schedule.Season2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Paginated seasons of one sport (`getSeasons`).
 */
data class SeasonsQuery(
    val page: Optional<Int?> = Optional.Absent,
    val pagesize: Optional<Int?> = Optional.Absent,
    val sort: Optional<String?> = Optional.Absent,
    val sportId: Int,
    val start: Optional<String?> = Optional.Absent,
    val end: Optional<String?> = Optional.Absent,
    val current: Optional<Boolean?> = Optional.Absent,
) : Query<SeasonsQuery.SeasonsData> {
    /**
     * Fixed identifier, the same for every instance whatever its variables.
     */
    override fun id(): String = "8d4c26a8b2f20a204978125da21a40296a4acfbf43af17671783b6de99b11fab"

    override fun name(): String = "getSeasons"
    override fun rootField() = queryRootField()

    override fun document(): String = DOCUMENT

    /**
     * sportId has no default because DOCUMENT declares sport_id as Int!, so every instance carries
     * it, while the other six variables may stay Absent.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ScheduleFilterInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<SeasonsData> = SeasonsAdapter.obj()

    override fun toString(): String =
        "GetSeasonsQuery(page=$page, pagesize=$pagesize, sort=$sort, sport_id=$sportId, start=$start" +
            ", end=$end, current=$current)"

    data class SeasonsPage(
        val seasons: List<SeasonsQuery.SeasonEntry?>?,
        val hasNextPage: Boolean,
    ) {
        override fun toString(): String = "Seasons(seasons=$seasons, has_next_page=$hasNextPage)"
    }

    /**
     * __typename sits beside the Season fragment spread; season holds that fragment's fields, such
     * as name, year, the aliased startDate and endDate, and the weeks list.
     */
    data class SeasonEntry(
        val __typename: String,
        val season: Season2,
    ) {
        override fun toString(): String = "Season(__typename=${__typename}, season=$season)"
    }

    /**
     * seasons may be null, and so may the list and each entry inside it.
     */
    data class SeasonsData(
        val seasons: SeasonsQuery.SeasonsPage?,
    ) : Query.Data {
        override fun toString(): String = "Data(seasons=$seasons)"
    }

    companion object {
        /** GraphQL document sent for this operation. */
        val DOCUMENT: String
            get() = "query getSeasons(\$page: Int, \$pagesize: Int, \$sort: String, \$sport_id: Int!, \$start: String, \$end: String, \$current: Boolean) { seasons(page: \$page, pagesize: \$pagesize, sort: \$sort, sport_id: \$sport_id, start: \$start, end: \$end, current: \$current) { seasons { __typename ...Season } has_next_page } }  fragment Season on Season { name timespan year startDate: start_date endDate: end_date weeks { week title start end } }"
    }
}
