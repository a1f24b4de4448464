/*
 * Writes the single sportId variable of GetSportByIdQuery as a JSON field. Like
 * PageQueryInputAdapter, it throws if asked to read.
 */
package app.graphql.adapters

import app.brackets.GetSportByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SportIdInputAdapter: Adapter<GetSportByIdQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSportByIdQuery {
        throw IllegalStateException("Input type used in output position")
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSportByIdQuery) {
        // sportId is a plain Int rather than an Optional, so it is written on every call.
        writer.name("sportId")
        IntAdapter.toJson(writer, customScalarAdapters, value.sportId)
    }
  }
