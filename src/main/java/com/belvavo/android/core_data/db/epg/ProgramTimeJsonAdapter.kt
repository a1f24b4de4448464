/*
 * Converts ProgramTime objects to and from JSON with Moshi. Reading matches each known key to its
 * index in the options table, hands the value to the adapter for its type, and tracks in a bit
 * mask whether the two defaulted properties, dbId and order, appeared. If both appeared, the
 * ordinary constructor is used; otherwise the Kotlin default-arguments constructor is found by
 * reflection, cached, and given the mask. Writing emits all seven properties in a fixed order.
 */
package com.belvavo.android.core_data.db.epg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import kotlin.collections.emptySet

class ProgramTimeJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramTime>() {

    /**
     * The positions here are the indexes selectName returns, and the branches in fromJson rely on
     * this order, so reordering the names would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dbId", "epgId", "start", "end", "broadcastStatus", "networks", "order")

    /**
     * Adapters are shared by value type: dbId and order both use this one, and stringAdapter
     * serves both epgId and broadcastStatus.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dbId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "epgId")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "start")
    private val listOfEpgNetworkAdapter: JsonAdapter<List<EpgNetwork>> = moshi.adapter(Types.newParameterizedType(List::class.java, EpgNetwork::class.java), emptySet(), "networks")

    @Volatile
    private var constructorRef: Constructor<ProgramTime>? = null

    override fun toString() = buildString(33) { append("GeneratedJsonAdapter(").append("ProgramTime").append(')') }

    override fun fromJson(reader: JsonReader): ProgramTime {
        var dbId: Int? = 0
        var epgId: String? = null
        var start: OffsetDateTime? = null
        var end: OffsetDateTime? = null
        var broadcastStatus: String? = null
        var networks: List<EpgNetwork>? = null
        var order: Int? = 0
        // Starts with every bit set. Bit 0 (dbId) and bit 6 (order) are cleared when those keys
        // are read, matching their parameter positions in the constructor.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    dbId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dbId", "dbId", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> epgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("epgId", "epgId", reader)
                2 -> start = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
                3 -> end = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
                4 -> broadcastStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("broadcastStatus", "broadcastStatus", reader)
                5 -> networks = listOfEpgNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("networks", "networks", reader)
                6 -> {
                    order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties (dbId and order) were read, so no defaults are needed
        return if (mask0 == 0xffffffbe.toInt()) {
            // Required properties that are absent throw only after endObject, and the error names
            // the first absent one in parameter order.
            ProgramTime(
                dbId!!,
                epgId ?: throw Util.missingProperty("epgId", "epgId", reader),
                start ?: throw Util.missingProperty("start", "start", reader),
                end ?: throw Util.missingProperty("end", "end", reader),
                broadcastStatus ?: throw Util.missingProperty("broadcastStatus", "broadcastStatus", reader),
                networks ?: throw Util.missingProperty("networks", "networks", reader),
                order!!
            )
        } else {
            // For example, input with dbId but no order leaves mask0 at 0xfffffffe. Bit 6 is still
            // set, so the constructor ignores the placeholder 0 passed for order and applies the
            // declared default. The trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?: ProgramTime::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                dbId,
                epgId ?: throw Util.missingProperty("epgId", "epgId", reader),
                start ?: throw Util.missingProperty("start", "start", reader),
                end ?: throw Util.missingProperty("end", "end", reader),
                broadcastStatus ?: throw Util.missingProperty("broadcastStatus", "broadcastStatus", reader),
                networks ?: throw Util.missingProperty("networks", "networks", reader),
                order,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProgramTime?) {
        // Every property is written, including the defaulted ones, so fromJson can read the output
        // back without needing defaults.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dbId")
        intAdapter.toJson(writer, value_.dbId)
        writer.name("epgId")
        stringAdapter.toJson(writer, value_.epgId)
        writer.name("start")
        offsetDateTimeAdapter.toJson(writer, value_.start)
        writer.name("end")
        offsetDateTimeAdapter.toJson(writer, value_.end)
        writer.name("broadcastStatus")
        stringAdapter.toJson(writer, value_.broadcastStatus)
        writer.name("networks")
        listOfEpgNetworkAdapter.toJson(writer, value_.networks)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
