package app.graphql.adapters

import app.brackets.GetPac12SchoolsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/**
 * Adapter for the variables of GetPac12SchoolsQuery.
 *
 * It writes the filter parameters that are present: all, network,
 * page size, school name, sports and page.
 */
object SearchFilterInputAdapter : Adapter<GetPac12SchoolsQuery> {
  /**
   * Input type is only used in input position, so fromJson should never be called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPac12SchoolsQuery {
    // This always throws, because the adapter only writes query variables and never parses a
    // response.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Serializes the search filter parameters to JSON for the GraphQL query.
   *
   * @param writer The JSON writer
   * @param customScalarAdapters Custom scalar adapters
   * @param value The GetPac12SchoolsQuery containing filter parameters
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPac12SchoolsQuery) {
    // Optional.Absent writes no key at all, while Present(null) writes the key with JSON null. Set
    // keys always come out in this order: all, network, pageSize, schoolName, sports, page.
    if (value.all is Optional.Present) {
      writer.name("all")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.all)
    }
    if (value.network is Optional.Present) {
      writer.name("network")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.network)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
    if (value.schoolName is Optional.Present) {
      writer.name("schoolName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.schoolName)
    }
    if (value.sports is Optional.Present) {
      writer.name("sports")
      // The list may be null, but each element goes through IntAdapter, so no element may be null.
      IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sports)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
