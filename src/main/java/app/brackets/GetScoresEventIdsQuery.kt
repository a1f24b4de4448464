/*
 * Describes a GraphQL query that fetches only the ids of events matching a set of filters, plus a
 * flag telling whether another page exists. The ten constructor filters are Apollo Optional
 * values. serializeVariables hands the whole query to GameFilterInputAdapter to write them out as
 * variables, document() supplies the query text held in the companion, and adapter() reads the
 * response into the nested Data, Events and Event classes. equals, hashCode and toString all cover
 * every filter, so two instances built with the same filters are equal and hash alike.
 */
package app.brackets

import app.graphql.adapters.EventsAdapter
import app.graphql.adapters.GameFilterInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Every filter defaults to Optional.Absent. Absent and Optional.Present(null) are distinct values,
 * so queries that differ only in that choice are unequal and may hash differently.
 */
class GetScoresEventIdsQuery(val page: Optional<Int?> = Optional.Absent,
		val pagesize: Optional<Int?> = Optional.Absent,
		val sports: Optional<List<Int>?> = Optional.Absent, val school: Optional<Int?> = Optional.Absent,
		val start: Optional<String?> = Optional.Absent, val end: Optional<String?> = Optional.Absent,
		val season: Optional<String?> = Optional.Absent, val published: Optional<Boolean?> = Optional.Absent,
		val hidden: Optional<Boolean?> = Optional.Absent,
		val exclude_owning_school: Optional<Boolean?> = Optional.Absent) :
		Query<GetScoresEventIdsQuery.Data> {
    /**
     * Fixed identifier string reported to the Apollo runtime for this operation; it is a literal
     * and is not computed from document() here.
     */
    override fun id(): String = "01b492412caa2001c9e17c2bfe2960d992f4cf09735dafd10fe18bca736d4583"

    override fun name(): String = "getScoresEventIds"
    override fun rootField() = queryRootField()

    /**
     * obj() wraps EventsAdapter as an object adapter, which reads the response root into Data.
     */
    override fun adapter(): Adapter<Data> = EventsAdapter.obj()

    override fun document(): String = QueryText.text()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        // The query instance itself is passed as the value, so the adapter takes the ten filter
        // properties straight from it.
        GameFilterInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetScoresEventIdsQuery) return false
        if (page != other.page) return false
        if (pagesize != other.pagesize) return false
        if (sports != other.sports) return false
        if (school != other.school) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (season != other.season) return false
        if (published != other.published) return false
        if (hidden != other.hidden) return false
        if (exclude_owning_school != other.exclude_owning_school) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds each filter's hash in declaration order with the 31 multiplier. For example,
        // hashes 1 for page and 2 for pagesize give 31*1+2 = 33 before sports is mixed in. It must
        // cover the same fields as equals.
        var result = page.hashCode()
        result = 31 * result + pagesize.hashCode()
        result = 31 * result + sports.hashCode()
        result = 31 * result + school.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + season.hashCode()
        result = 31 * result + published.hashCode()
        result = 31 * result + hidden.hashCode()
        result = 31 * result + exclude_owning_school.hashCode()
        return result
    }

    override fun toString(): String =
            "GetScoresEventIdsQuery(page=$page, pagesize=$pagesize, sports=$sports, school=$school, start=$start, end=$end, season=$season, published=$published, hidden=$hidden, exclude_owning_school=$exclude_owning_school)"

    companion object QueryText {
        /**
         * Every variable is nullable and matches a constructor filter by name. The alias
         * hasNextPage: has_next_page gives the response field the name that Events.hasNextPage
         * uses.
         */
        fun text(): String =
            "query getScoresEventIds(\$page: Int, \$pagesize: Int, \$sports: [Int!], \$school: Int, \$start: String, \$end: String, \$season: String, \$published: Boolean, \$hidden: Boolean, \$exclude_owning_school: Boolean) { events(page: \$page, pagesize: \$pagesize, sports: \$sports, school: \$school, start: \$start, end: \$end, season: \$season, published: \$published, hidden: \$hidden, exclude_owning_school: \$exclude_owning_school) { events { id } hasNextPage: has_next_page } }"
    }

    /**
     * Both the outer events object and its list may be null, while hasNextPage is non-null.
     */
    data class Data(val events: Events?) : Query.Data
    data class Events(val events: List<Event>?, val hasNextPage: Boolean)
    data class Event(val id: String)
}
