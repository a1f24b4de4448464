/*
 * Reads and writes a DetailsSchool as one JSON object with six fields. id, name, abbr and pac12
 * are required and are forced non-null when the object is built. images and homeTeam may be absent
 * or null. images is a nested object handled by SmallFlagAdapter, wrapped so that it is read and
 * written as its own object and may be null. toJson always writes all six names, including a null
 * images or homeTeam.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TeamAdapter2 : Adapter<DetailsSchool> {
    private val NAMES = listOf(
        "id",
        "name",
        "abbr",
        "pac12",
        "images",
        "homeTeam",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailsSchool {
        var id: Int? = null
        var name: String? = null
        var abbr: String? = null
        var pac12: Boolean? = null
        var images: DetailsSchool.Images? = null
        var homeTeam: Boolean? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> abbr = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> pac12 = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes SmallFlagAdapter read inside its own begin and end of object.
                // nullable() turns a JSON null into a null Images instead of passing it to
                // SmallFlagAdapter.
                4 -> images = SmallFlagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Unlike pac12, which goes through BooleanAdapter, homeTeam accepts a JSON null.
                5 -> homeTeam = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: {"id": 7, "name": "A", "abbr": "B", "pac12": false} builds a DetailsSchool with
        // images and homeTeam null. The same object without abbr makes abbr!! throw
        // NullPointerException.
        return DetailsSchool(
            id = id!!,
            name = name!!,
            abbr = abbr!!,
            pac12 = pac12!!,
            images = images,
            homeTeam = homeTeam,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailsSchool) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("abbr")
        StringAdapter.toJson(writer, customScalarAdapters, value.abbr)
        writer.name("pac12")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.pac12)
        writer.name("images")
        SmallFlagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.images)
        writer.name("homeTeam")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.homeTeam)
    }
}
