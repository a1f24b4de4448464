/*
 * Handles the top-level data of the on-now watch cards query. That data is one optional list,
 * onNowAll, whose elements ObjectWithTypenameAdapter parses and writes.
 */
package app.graphql.adapters

import app.brackets.GetOnNowWatchCardsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnNowAllAdapter2 : Adapter<GetOnNowWatchCardsQuery.Data> {
    private val RESPONSE_NAMES = listOf("onNowAll")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOnNowWatchCardsQuery.Data {
        var _onNowAll: List<GetOnNowWatchCardsQuery.OnNowAll>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only the list itself is wrapped in nullable(): JSON null gives a null list,
                // while the elements have no nullable() of their own. obj(true) buffers each
                // element so its adapter can read it more than once.
                0 -> _onNowAll = ObjectWithTypenameAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetOnNowWatchCardsQuery.Data(
            onNowAll = _onNowAll
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOnNowWatchCardsQuery.Data) {
        writer.name("onNowAll")
        // Uses the same wrapper chain as fromJson, so writing matches reading.
        ObjectWithTypenameAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.onNowAll)
    }
}
