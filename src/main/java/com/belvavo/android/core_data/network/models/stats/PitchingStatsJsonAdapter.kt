/*
 * Converts PitchingStats to and from JSON objects for Moshi. fromJson matches keys against a
 * prebuilt options list and reads every field through one nullable Int adapter. For each key it
 * sees, it clears a bit in a mask. toJson writes all eight keys through that same adapter. When
 * every key was present, fromJson calls the primary constructor. Otherwise it looks up the Kotlin
 * synthetic defaults constructor once, caches it in a volatile field, and passes it the mask so
 * that missing fields take their declared defaults.
 */
package com.belvavo.android.core_data.network.models.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * data class PitchingStats(
 * val hits: Int? = null,
 * val earnedRuns: Int? = null,
 * val strikeouts: Int? = null,
 * val walks: Int? = null,
 * val extraBaseHits: Int? = null,
 * val wildPitches: Int? = null,
 * val pitchingErrors: Int? = null,
 * val caughtStealing: Int? = null,
 * ) : Parcelable
 * ```
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
)
public class PitchingStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PitchingStats>() {
    /**
     * Positions here must match the when branches in fromJson: selectName returns 0 for hits
     * through 7 for caughtStealing, or -1 for a name not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hits",
        "earnedRuns",
        "strikeouts",
        "walks",
        "extraBaseHits",
        "wildPitches",
        "pitchingErrors",
        "caughtStealing",
    )

    /**
     * One adapter serves all eight fields because every property is declared Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "hits",
    )

    /**
     * Shared across calls and threads; if two threads race, both may look up the constructor, but
     * they get equivalent results and either may be stored.
     */
    @Volatile
    private var constructorRef: Constructor<PitchingStats>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PitchingStats").append(')')
    }

    override fun fromJson(reader: JsonReader): PitchingStats {
        // A key that is absent and a key with an explicit JSON null both leave the local null;
        // only the mask tells the two cases apart.
        var hits: Int? = null
        var earnedRuns: Int? = null
        var strikeouts: Int? = null
        var walks: Int? = null
        var extraBaseHits: Int? = null
        var wildPitches: Int? = null
        var pitchingErrors: Int? = null
        var caughtStealing: Int? = null
        // Starts with all 32 bits set. Bit n is cleared when the key at options index n is read,
        // even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hits = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    earnedRuns = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    strikeouts = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    walks = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    extraBaseHits = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    wildPitches = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    pitchingErrors = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    caughtStealing = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low eight bits track fields, so 0xffffff00 means all eight keys were seen. For
        // example, if walks is missing, bit 0x8 stays set, the mask is 0xffffff08, and the
        // reflective path is taken.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PitchingStats(
                hits = hits,
                earnedRuns = earnedRuns,
                strikeouts = strikeouts,
                walks = walks,
                extraBaseHits = extraBaseHits,
                wildPitches = wildPitches,
                pitchingErrors = pitchingErrors,
                caughtStealing = caughtStealing,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PitchingStats> =
                this.constructorRef ?: PitchingStats::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // defaults, and the trailing null fills the marker parameter slot.
            localConstructor.newInstance(
                hits,
                earnedRuns,
                strikeouts,
                walks,
                extraBaseHits,
                wildPitches,
                pitchingErrors,
                caughtStealing,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PitchingStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even when null; whether a null key survives in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("hits")
        nullableIntAdapter.toJson(
            writer,
            value_.hits,
        )
        writer.name("earnedRuns")
        nullableIntAdapter.toJson(
            writer,
            value_.earnedRuns,
        )
        writer.name("strikeouts")
        nullableIntAdapter.toJson(
            writer,
            value_.strikeouts,
        )
        writer.name("walks")
        nullableIntAdapter.toJson(
            writer,
            value_.walks,
        )
        writer.name("extraBaseHits")
        nullableIntAdapter.toJson(
            writer,
            value_.extraBaseHits,
        )
        writer.name("wildPitches")
        nullableIntAdapter.toJson(
            writer,
            value_.wildPitches,
        )
        writer.name("pitchingErrors")
        nullableIntAdapter.toJson(
            writer,
            value_.pitchingErrors,
        )
        writer.name("caughtStealing")
        nullableIntAdapter.toJson(
            writer,
            value_.caughtStealing,
        )
        writer.endObject()
    }
}
