/*
 * Reads and writes a ScoreBugEvent.BroadcastInfo through Apollo's JSON reader and writer. fromJson
 * pulls __typename, rewinds the reader, then lets ChannelSettingsAdapter parse the same object
 * into the channel settings. toJson writes __typename and then the settings' fields into one
 * object, so the caller must already have opened that object.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScoreBugEventAdapter : Adapter<ScoreBugEvent.BroadcastInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreBugEvent.BroadcastInfo {
        var __typename: String? = null
        loop@ while (true) {
            // selectName gives 0 for __typename, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Go back to the start of the object so the fragment adapter reads it too
        reader.rewind()
        val channelSettings = ChannelSettingsAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws a NullPointerException if no __typename was read.
        return ScoreBugEvent.BroadcastInfo(__typename!!, channelSettings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoreBugEvent.BroadcastInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ChannelSettingsAdapter.toJson(writer, customScalarAdapters, value.broadcastInfo)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
