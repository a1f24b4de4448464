/*
 * Converts between JSON objects and HittingStats using Moshi's streaming reader and writer.
 * fromJson matches names against an option table, reads each count through one shared nullable Int
 * adapter and clears a mask bit for each field it sees. After the object closes, the mask picks
 * the plain constructor when all eight fields appeared. Otherwise it uses a defaults constructor
 * found by reflection and cached for later calls. toJson writes all eight fields in the order of
 * the option table.
 */
package com.belvavo.android.core_data.network.models.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class HittingStatsJsonAdapter(moshi: Moshi) : JsonAdapter<HittingStats?>() {
    /**
     * Each name's index is what selectName returns, and it matches both its when branch and its
     * mask bit, from "hits" at 0 with 0x1 to "steals" at 7 with 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hits", "runsBattedIn", "doubles", "triples", "homeRuns", "walks", "leftOnBase",
        "steals"
    )
    /**
     * One adapter serves all eight fields; "hits" is only the field name handed to Moshi for this
     * lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "hits"
    )

    @Volatile
    private var constructorRef: Constructor<HittingStats>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HittingStats {
        reader.beginObject()
        // Each bit still set marks a property absent from the JSON, left to its default value
        var mask = -1
        var hits: Int? = null
        var runsBattedIn: Int? = null
        var doubles: Int? = null
        var triples: Int? = null
        var homeRuns: Int? = null
        var walks: Int? = null
        var leftOnBase: Int? = null
        var steals: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null still clears the bit, so the property stays null instead of
                    // taking its default; a repeated name keeps the later value.
                    hits = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    runsBattedIn = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    doubles = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    triples = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    homeRuns = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    walks = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    leftOnBase = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    steals = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Names outside the table are skipped together with their values, so extra
                    // response fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is 0xFFFFFF00, meaning all eight low bits were cleared and every field was present.
        // With "steals" missing, bit 0x80 stays set, the mask is -128, and the defaults
        // constructor is used.
        if (mask == -256) {
            return HittingStats(hits, runsBattedIn, doubles, triples, homeRuns, walks, leftOnBase, steals)
        }
        // Some properties were missing: use the synthetic defaults constructor
        val localConstructor: Constructor<HittingStats> = this.constructorRef
            ?: HittingStats::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The mask and a null DefaultConstructorMarker follow the eight values, matching the
        // parameter types listed in the lookup; the defaults constructor applies the declared
        // default wherever a bit is set.
        return localConstructor.newInstance(
            hits, runsBattedIn, doubles, triples, homeRuns, walks, leftOnBase, steals, mask, null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, stats: HittingStats?) {
        // Null input fails here instead of being written as JSON null; callers wrap the adapter
        // with nullSafe() for that case.
        if (stats == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to the Int adapter, and whether they show up in the
        // output depends on the writer's settings.
        writer.beginObject()
        writer.name("hits")
        this.nullableIntAdapter.toJson(writer, stats.hits)
        writer.name("runsBattedIn")
        this.nullableIntAdapter.toJson(writer, stats.runsBattedIn)
        writer.name("doubles")
        this.nullableIntAdapter.toJson(writer, stats.doubles)
        writer.name("triples")
        this.nullableIntAdapter.toJson(writer, stats.triples)
        writer.name("homeRuns")
        this.nullableIntAdapter.toJson(writer, stats.homeRuns)
        writer.name("walks")
        this.nullableIntAdapter.toJson(writer, stats.walks)
        writer.name("leftOnBase")
        this.nullableIntAdapter.toJson(writer, stats.leftOnBase)
        writer.name("steals")
        this.nullableIntAdapter.toJson(writer, stats.steals)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact result length: 21 for "GeneratedJsonAdapter(", 12 for "HittingStats" and
        // 1 for the closing parenthesis.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("HittingStats").append(')')
        return sb.toString()
    }
}
