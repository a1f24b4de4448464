/*
 * Converts one bracket object between JSON and Bracket. Reading walks the keys and sends each
 * RESPONSE_KEYS index to the matching scalar or nested adapter. It then requires id, active,
 * sport, season and title, while the other five may stay null. Writing emits all ten keys in the
 * same order, writes null for empty optional fields, and relies on the caller to open and close
 * the object.
 */
package app.graphql.adapters

import app.brackets.GetBracketsQuery.Bracket
import app.brackets.GetBracketsQuery.Cta
import app.brackets.GetBracketsQuery.Navigation_image
import app.brackets.GetBracketsQuery.Round
import app.brackets.GetBracketsQuery.Season
import app.brackets.GetBracketsQuery.Sport
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SectionAdapter2 : Adapter<Bracket> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bracket {
        var id: String? = null
        var active: Boolean? = null
        var sport: Sport? = null
        var season: Season? = null
        var title: String? = null
        var sub_title: String? = null
        var short_title: String? = null
        var rounds: List<Round?>? = null
        var cta: Cta? = null
        var navigation_image: Navigation_image? = null
        while (true) {
            // The index comes from RESPONSE_KEYS: a "title" key returns 4 and a "cta" key returns
            // 8. The list and these branches must therefore stay in matching order.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Sport and season go through buffered obj(true) wrappers, which copy the nested
                // object before the inner adapter reads it.
                2 -> sport =
                    TypenameUserAdapter.obj(true).fromJson(reader, customScalarAdapters)
                3 -> season =
                    TypenameStatusAdapter.obj(true).fromJson(reader, customScalarAdapters)
                4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> sub_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> short_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Rounds may be null as a whole and may also contain null entries, hence
                // nullable() both inside and outside list().
                7 -> rounds = DateAdapter.obj()
                    .nullable()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                8 -> cta = BannerAdapter4.obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                9 -> navigation_image = SmallLargeAdapter.obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws if its required key was absent or null. After the check the local is
        // smart-cast to non-null, which is why booleanValue holds a plain Boolean.
        id!!
        active!!
        val booleanValue = active
        sport!!
        season!!
        title!!
        // The arguments are positional, so they must follow Bracket's parameter order exactly.
        // Swapping sub_title and short_title would still compile and silently exchange the two
        // values.
        return Bracket(id, booleanValue, sport, season, title, sub_title, short_title, rounds, cta,
            navigation_image)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Bracket) {
        writeSection(writer, customScalarAdapters, value)
    }

    fun writeSection(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Bracket,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("sport")
        TypenameUserAdapter.obj(true).toJson(writer, customScalarAdapters, value.sport)
        writer.name("season")
        TypenameStatusAdapter.obj(true).toJson(writer, customScalarAdapters, value.season)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("sub_title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sub_title)
        writer.name("short_title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.short_title)
        // Uses the same adapter chain as the read path, so written rounds can be read back with
        // identical null handling.
        writer.name("rounds")
        DateAdapter.obj()
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.rounds)
        writer.name("cta")
        BannerAdapter4.obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.cta)
        writer.name("navigation_image")
        SmallLargeAdapter.obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.navigation_image)
    }

    private val RESPONSE_KEYS = listOf("id", "active", "sport", "season", "title",
            "sub_title", "short_title", "rounds", "cta", "navigation_image")
}
