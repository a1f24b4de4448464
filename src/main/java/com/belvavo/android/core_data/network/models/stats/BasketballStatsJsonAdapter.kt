/*
 * Converts between JSON objects and BasketballStats using Moshi's streaming reader and writer.
 * fromJson matches each name against a fixed option table and reads values through two shared
 * nullable adapters, one for counts and one for percentages. It also clears one mask bit for each
 * field it sees. Once the object closes, the mask decides between the plain constructor and a
 * defaults constructor found by reflection, which is cached in a volatile field after first use.
 * toJson writes all sixteen fields in a fixed order and rejects a null stats object instead of
 * writing it.
 */
package com.belvavo.android.core_data.network.models.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BasketballStatsJsonAdapter(moshi: Moshi) : JsonAdapter<BasketballStats?>() {
    /**
     * The position of each name here is the index selectName returns, so it must line up with the
     * when branches in fromJson and with the mask bit each branch clears: "assists" is 0 and bit
     * 0x1, "turnovers" is 15 and bit 0x8000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assists", "blocks", "defensiveRebounds", "fieldGoalAttempts", "fieldGoalPercentage",
        "fieldGoalsMade", "freeThrowAttempts", "freeThrowPercentage", "freeThrowsMade",
        "offensiveRebounds", "steals", "teamRebounds", "threePointAttempts",
        "threePointPercentage", "threePointsMade", "turnovers"
    )
    /**
     * Shared by all thirteen integer fields; the "assists" argument is only the field name handed
     * to Moshi for this lookup, not a limit to that one field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "assists"
    )
    /**
     * Shared by the three percentage fields, which are boxed doubles so that a null value stays
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(), "fieldGoalPercentage"
    )

    @Volatile
    private var constructorRef: Constructor<BasketballStats>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BasketballStats {
        reader.beginObject()
        // Each bit still set marks a property absent from the JSON, left to its default value
        var mask = -1
        var assists: Int? = null
        var blocks: Int? = null
        var defensiveRebounds: Int? = null
        var fieldGoalAttempts: Int? = null
        var fieldGoalPercentage: Double? = null
        var fieldGoalsMade: Int? = null
        var freeThrowAttempts: Int? = null
        var freeThrowPercentage: Double? = null
        var freeThrowsMade: Int? = null
        var offensiveRebounds: Int? = null
        var steals: Int? = null
        var teamRebounds: Int? = null
        var threePointAttempts: Int? = null
        var threePointPercentage: Double? = null
        var threePointsMade: Int? = null
        var turnovers: Int? = null
        // Reads name/value pairs until the object ends; selectName gives the option index, or -1
        // when the name is not in the table.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null counts as present: the field stays null but its bit is
                    // still cleared, so it is not replaced by a default. If a name repeats, the
                    // later value wins.
                    assists = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    blocks = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    defensiveRebounds = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    fieldGoalAttempts = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    fieldGoalPercentage = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    fieldGoalsMade = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    freeThrowAttempts = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    freeThrowPercentage = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    freeThrowsMade = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    offensiveRebounds = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    steals = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    teamRebounds = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    threePointAttempts = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    threePointPercentage = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    threePointsMade = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    turnovers = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                -1 -> {
                    // Names outside the table are skipped together with their values, so extra
                    // fields in the response do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -65536 is 0xFFFF0000, meaning all sixteen low bits were cleared because every field
        // appeared, so the plain constructor is enough. If only "turnovers" is missing, bit 0x8000
        // stays set, the mask is -32768, and parsing falls through to the defaults constructor.
        if (mask == -65536) {
            return BasketballStats(
                assists,
                blocks,
                defensiveRebounds,
                fieldGoalAttempts,
                fieldGoalPercentage,
                fieldGoalsMade,
                freeThrowAttempts,
                freeThrowPercentage,
                freeThrowsMade,
                offensiveRebounds,
                steals,
                teamRebounds,
                threePointAttempts,
                threePointPercentage,
                threePointsMade,
                turnovers
            )
        }
        // Some properties were missing: use the synthetic defaults constructor
        val localConstructor: Constructor<BasketballStats> = this.constructorRef
            ?: BasketballStats::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The defaults constructor takes the sixteen values, then the mask as a primitive int and
        // a null DefaultConstructorMarker; it uses the declared default for every argument whose
        // bit is set. The lookup above must list these parameter types in this order, or
        // getDeclaredConstructor throws NoSuchMethodException.
        return localConstructor.newInstance(
            assists,
            blocks,
            defensiveRebounds,
            fieldGoalAttempts,
            fieldGoalPercentage,
            fieldGoalsMade,
            freeThrowAttempts,
            freeThrowPercentage,
            freeThrowsMade,
            offensiveRebounds,
            steals,
            teamRebounds,
            threePointAttempts,
            threePointPercentage,
            threePointsMade,
            turnovers,
            mask,
            null
        )
    }

    /**
     * Writes every property, null or not, under the same names fromJson reads; whether a null
     * value actually appears in the output is left to the writer's own settings.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, stats: BasketballStats?) {
        // A null stats object is rejected here rather than written as JSON null; the message
        // points callers to nullSafe(), which wraps this adapter to handle null.
        if (stats == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assists")
        this.nullableIntAdapter.toJson(writer, stats.assists)
        writer.name("blocks")
        this.nullableIntAdapter.toJson(writer, stats.blocks)
        writer.name("defensiveRebounds")
        this.nullableIntAdapter.toJson(writer, stats.defensiveRebounds)
        writer.name("fieldGoalAttempts")
        this.nullableIntAdapter.toJson(writer, stats.fieldGoalAttempts)
        writer.name("fieldGoalPercentage")
        this.nullableDoubleAdapter.toJson(writer, stats.fieldGoalPercentage)
        writer.name("fieldGoalsMade")
        this.nullableIntAdapter.toJson(writer, stats.fieldGoalsMade)
        writer.name("freeThrowAttempts")
        this.nullableIntAdapter.toJson(writer, stats.freeThrowAttempts)
        writer.name("freeThrowPercentage")
        this.nullableDoubleAdapter.toJson(writer, stats.freeThrowPercentage)
        writer.name("freeThrowsMade")
        this.nullableIntAdapter.toJson(writer, stats.freeThrowsMade)
        writer.name("offensiveRebounds")
        this.nullableIntAdapter.toJson(writer, stats.offensiveRebounds)
        writer.name("steals")
        this.nullableIntAdapter.toJson(writer, stats.steals)
        writer.name("teamRebounds")
        this.nullableIntAdapter.toJson(writer, stats.teamRebounds)
        writer.name("threePointAttempts")
        this.nullableIntAdapter.toJson(writer, stats.threePointAttempts)
        writer.name("threePointPercentage")
        this.nullableDoubleAdapter.toJson(writer, stats.threePointPercentage)
        writer.name("threePointsMade")
        this.nullableIntAdapter.toJson(writer, stats.threePointsMade)
        writer.name("turnovers")
        this.nullableIntAdapter.toJson(writer, stats.turnovers)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(", 15 of
        // "BasketballStats" and 1 for the closing parenthesis.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("BasketballStats").append(')')
        return sb.toString()
    }
}
