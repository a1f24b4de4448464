/*
 * Reads and writes the top-level data of GetStandingsForSportQuery, whose single optional key,
 * standing, holds an object that StandingsAdapter converts.
 */
package app.graphql.adapters

import app.brackets.GetStandingsForSportQuery.Data
import app.brackets.GetStandingsForSportQuery.Standing
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StandingAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("standing")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Data {
        var standing: Standing? = null
        while (true) {
            // Any index other than 0 ends the loop, so a missing standing key leaves standing null
            // instead of failing.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> standing = StandingsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(standing)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writeStanding(writer, customScalarAdapters, value)
    }

    fun writeStanding(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        // Only the standing pair is written, so the caller must already have opened the enclosing
        // object.
        writer.name("standing")
        StandingsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.standing)
    }


}
