/*
 * Maps FullSchool.Sport to and from JSON, with __typename read here and the rest of the same
 * object handled by LeagueInfoAdapter, whose result is stored as sport.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportAdapter2 : Adapter<FullSchool.Sport> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullSchool.Sport {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Needed because the scan already moved past __typename; LeagueInfoAdapter starts from the
        // top of the object.
        reader.rewind()
        val _leagueInfo = LeagueInfoAdapter.fromJson(reader, customScalarAdapters)
        return FullSchool.Sport(
             __typename!!,
            _leagueInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullSchool.Sport) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LeagueInfoAdapter.toJson(writer, customScalarAdapters, value.sport)
    }
}
