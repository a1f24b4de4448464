package app.graphql.adapters

import app.brackets.GetSportsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import w8.f_2
import w8.g_2

object IdAdapter2 : Adapter<GetSportsQuery.GetSportsOnEvent> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): GetSportsQuery.GetSportsOnEvent {
        var _id: String? = null
        while (true) {
            // Only id is expected. Any other name ends the loop.
            when (reader.l1(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without an id, the !! throws NullPointerException, and no GetSportsOnEvent is built.
        return GetSportsQuery.GetSportsOnEvent(
            id = _id!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: GetSportsQuery.GetSportsOnEvent) {
        writer.w0("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
