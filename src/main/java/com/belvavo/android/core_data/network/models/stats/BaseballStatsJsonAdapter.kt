/*
 * Reads and writes BaseballStats as a JSON object with the optional keys "hitting" and "pitching",
 * handing each value to an adapter obtained from Moshi. fromJson records in a bit mask which keys
 * appeared. It then builds the object either directly or through Kotlin's synthetic defaults
 * constructor, so that keys never seen take their declared defaults. toJson writes both keys every
 * time, even when a value is null.
 */
package com.belvavo.android.core_data.network.models.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class BaseballStatsJsonAdapter(moshi: Moshi) : JsonAdapter<BaseballStats>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hitting", "pitching")
    /**
     * The reflected constructor is looked up once and cached; volatile makes the stored reference
     * visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BaseballStats>? = null

    private val nullableHittingStatsAdapter: JsonAdapter<HittingStats?> =
        moshi.adapter(HittingStats::class.java, emptySet(), "hittingStats")

    private val nullablePitchingStatsAdapter: JsonAdapter<PitchingStats?> =
        moshi.adapter(PitchingStats::class.java, emptySet(), "pitchingStats")

    override fun fromJson(reader: JsonReader): BaseballStats {
        var hittingStats: HittingStats? = null
        var pitchingStats: PitchingStats? = null
        // All bits set means every parameter still takes its default. Reading a key clears its
        // bit: bit 0 for hitting and bit 1 for pitching. Example: if only "pitching" is seen, -1
        // and 0xfffffffd gives -3, bit 0 is still set, and hittingStats comes from its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the default.
                    hittingStats = nullableHittingStatsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    pitchingStats = nullablePitchingStatsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both properties present: call the primary constructor, else the defaults constructor with the mask.
        if (mask == -4) {
            return BaseballStats(
                hittingStats = hittingStats,
                pitchingStats = pitchingStats,
            )
        } else {
            // The synthetic constructor takes both properties, then the int mask, then a
            // DefaultConstructorMarker, which is passed as null.
            val localConstructor = constructorRef ?: BaseballStats::class.java.getDeclaredConstructor(
                HittingStats::class.java,
                PitchingStats::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                hittingStats,
                pitchingStats,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseballStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hitting")
        nullableHittingStatsAdapter.toJson(writer, value_.hittingStats)
        writer.name("pitching")
        nullablePitchingStatsAdapter.toJson(writer, value_.pitchingStats)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BaseballStats").append(')')
    }
}
