package app.graphql.adapters

import app.brackets.GetStandingsForSportQuery
import app.schedule.SeasonAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for SeasonData used by GetStandingsForSportQuery.
 *
 * The SeasonData object contains a type discriminator and the actual season information.
 */
object TypedEntityAdapter : Adapter<GetStandingsForSportQuery.Season> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStandingsForSportQuery.Season {
    var _typename: String? = null

    // Only __typename is collected in this pass. The season fields come from the rewound object
    // below.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    reader.rewind() // re-read the object for the fragment fields
    
    // The rewind must precede this read, or SeasonAdapter2 would miss the keys already consumed.
    val season = SeasonAdapter2.fromJson(reader, customScalarAdapters)

    // The !! throws if __typename never appeared in the object.
    return GetStandingsForSportQuery.Season(
      _typename!!,
      season
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStandingsForSportQuery.Season) {
    // The season fields follow the typename in the same object rather than under a nested key.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Flatten the season fragment
    SeasonAdapter2.writeValue(writer, customScalarAdapters, value.season)
  }
}
