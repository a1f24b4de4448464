/*
 * Converts a broadcast network record between Apollo JSON and
 * FavoriteEventFragment.BroadcastNetwork. Reading accepts the six known fields in any order and
 * collects them into local variables, then builds the object. Writing emits the same fields in a
 * fixed order with matching scalar adapters.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConferenceAdapter : Adapter<FavoriteEventFragment.BroadcastNetwork> {
	/**
	 * The position of each name is the index that selectName returns, so it must match the branch
	 * numbers in fromJson.
	 */
	private val fieldNames = listOf("id", "name", "abbr", "url", "type", "isPac12")
	/**
	 * Any result outside 0..5 ends the loop; if id, name, type or isPac12 was never read, the !!
	 * throws, while abbr and url may stay null.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavoriteEventFragment.BroadcastNetwork {
		var id: Int? = null
		var isPac12: Boolean? = null
		var name: String? = null
		var abbr: String? = null
		var url: String? = null
		var type: String? = null
		while (true) {
			when (reader.selectName(fieldNames)) {
				0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
				1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> abbr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
				5 -> isPac12 = BooleanAdapter.fromJson(reader, customScalarAdapters)
				else -> return FavoriteEventFragment.BroadcastNetwork(id = id!!, name = name!!, abbr = abbr, url = url, type = type!!, isPac12 = isPac12!!)
			}
		}
	}

	/**
	 * Only writes name and value pairs, so the caller must already have opened the enclosing JSON
	 * object and must close it.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteEventFragment.BroadcastNetwork) {
		writer.name("id")
		IntAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("name")
		StringAdapter.toJson(writer, customScalarAdapters, value.name)
		writer.name("abbr")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.abbr)
		writer.name("url")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
		writer.name("type")
		StringAdapter.toJson(writer, customScalarAdapters, value.type)
		writer.name("isPac12")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.isPac12)
	}
}
