/*
 * Converts between JSON objects and BaseballEventContextData using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed option list and reads its value with one of
 * six delegate adapters held in fields. It also records which constructor parameters were supplied
 * by clearing bits in two int masks. When every defaultable parameter was read it calls the
 * primary constructor directly; otherwise it looks up, caches and calls the Kotlin
 * default-arguments constructor, passing the masks so that absent parameters take their declared
 * defaults. toJson writes the same keys back in the same order, so the key list, the index cases
 * in fromJson and the constructor argument order must change together.
 */
package com.belvavo.android.core_data.network.models.eventcontext

import com.belvavo.android.core_data.network.models.events.PlayByPlayEventDto
import com.belvavo.android.core_data.network.models.stats.BaseballStats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved once from the supplied Moshi instance when the adapter is built,
 * so one instance serves many reads and writes. The only state that changes afterwards is the
 * cached constructor.
 */
@Suppress("unused")
public class BaseballEventContextDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseballEventContextData>() {
    /**
     * A name's position in this list is the index selectName returns, and both the when branches
     * and the mask bits depend on it. Index i up to 31 maps to bit i of mask0, and index 32 onward
     * maps to bit (i - 32) of mask1; for example "outs" at 40 clears 0x100 in mask1. Inserting or
     * reordering a name shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "automated",
        "awayOverallLosses",
        "awayOverallWins",
        "awayOverallTies",
        "awaySchool",
        "awaySchoolRank",
        "awayScore",
        "awayTeam",
        "awayTimeoutsRemaining",
        "awayTimeoutsUsed",
        "awayRecordString",
        "eventStatus",
        "flipScores",
        "gameStatus",
        "homeOverallLosses",
        "homeOverallWins",
        "homeOverallTies",
        "homeSchool",
        "homeSchoolRank",
        "homeScore",
        "homeTeam",
        "homeTimeoutsRemaining",
        "homeTimeoutsUsed",
        "homeRecordString",
        "lastEvent",
        "league",
        "period",
        "startDatetime",
        "timeRemaining",
        "_type",
        "inning",
        "inningPart",
        "inningString",
        "homeHits",
        "awayHits",
        "homeErrors",
        "awayErrors",
        "balls",
        "strikes",
        "outs",
        "runnerOnFirst",
        "runnerOnSecond",
        "runnerOnThird",
        "closeGameAlert",
        "away",
        "home",
    )

    /**
     * Serves the two required string properties, eventId and type. The String adapter from Moshi
     * yields null for a JSON null, which both callers turn into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "eventId")

    /**
     * Serves every non-null Boolean property: automated, flipScores, the three runner flags and
     * closeGameAlert.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "automated")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null comes back as
     * null instead of failing. One instance serves every optional Int property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "awayOverallLosses")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "awayTeam")

    /**
     * The nested play-by-play object is handed off whole; that adapter alone decides which inner
     * keys it accepts.
     */
    private val nullablePlayByPlayEventDtoAdapter: JsonAdapter<PlayByPlayEventDto?> =
        moshi.adapter<PlayByPlayEventDto?>(PlayByPlayEventDto::class.java, emptySet(), "lastEvent")

    /**
     * Shared by the "away" and "home" keys, which fill the awayStats and homeStats properties.
     */
    private val nullableBaseballStatsAdapter: JsonAdapter<BaseballStats?> =
        moshi.adapter<BaseballStats?>(BaseballStats::class.java, emptySet(), "awayStats")

    @Volatile
    private var constructorRef: Constructor<BaseballEventContextData>? = null

    /**
     * The capacity of 46 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 24 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BaseballEventContextData").append(')')
    }

    /**
     * Consumes exactly one JSON object from reader. The keys _id and _type must appear with
     * non-null values, and every other key is optional and falls back to the class default when
     * absent. Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BaseballEventContextData {
        // Each property is held in a local until the whole object has been read, because the
        // constructor path can only be chosen once the masks are final.
        var eventId: String? = null
        // The false seeds on Boolean locals only fill the primitive argument slot. If the key
        // never appears, its mask bit stays set and the constructor substitutes the declared
        // default instead of this false.
        var automated: Boolean? = false
        var awayOverallLosses: Int? = null
        var awayOverallWins: Int? = null
        var awayOverallTies: Int? = null
        var awaySchool: Int? = null
        var awaySchoolRank: Int? = null
        var awayScore: Int? = null
        var awayTeam: String? = null
        var awayTimeoutsRemaining: Int? = null
        var awayTimeoutsUsed: Int? = null
        var awayRecordString: String? = null
        var eventStatus: String? = null
        var flipScores: Boolean? = false
        var gameStatus: String? = null
        var homeOverallLosses: Int? = null
        var homeOverallWins: Int? = null
        var homeOverallTies: Int? = null
        var homeSchool: Int? = null
        var homeSchoolRank: Int? = null
        var homeScore: Int? = null
        var homeTeam: String? = null
        var homeTimeoutsRemaining: Int? = null
        var homeTimeoutsUsed: Int? = null
        var homeRecordString: String? = null
        var lastEvent: PlayByPlayEventDto? = null
        var league: String? = null
        var period: Int? = null
        var startDatetime: String? = null
        var timeRemaining: String? = null
        var type: String? = null
        var inning: String? = null
        var inningPart: String? = null
        var inningString: String? = null
        var homeHits: Int? = null
        var awayHits: Int? = null
        var homeErrors: Int? = null
        var awayErrors: Int? = null
        var balls: Int? = null
        var strikes: Int? = null
        var outs: Int? = null
        var runnerOnFirst: Boolean? = false
        var runnerOnSecond: Boolean? = false
        var runnerOnThird: Boolean? = false
        var closeGameAlert: Boolean? = false
        var awayStats: BaseballStats? = null
        var homeStats: BaseballStats? = null
        // Both masks start with every bit set, which means "use the default" for every parameter,
        // and reading a key clears its bit. Bit i of mask0 is constructor parameter i, and bit j
        // of mask1 is parameter 32 + j.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // eventId clears no mask bit because it has no default to fall back on. Its
                // presence is checked after the loop by the null test instead.
                0 -> {
                    // eventId
                    eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                        "_id", reader)
                }
                1 -> {
                    // automated
                    automated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("automated",
                        "automated", reader)
                    // 0x2 is bit 1, the slot for parameter index 1. Each later case clears 1 shl
                    // its option index; for example awayScore at index 7 clears 0x80.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // awayOverallLosses
                    awayOverallLosses = nullableIntAdapter.fromJson(reader)
                    // A JSON null here is stored as null and still clears the bit. An explicit
                    // null therefore overrides the class default with null, unlike an absent key,
                    // which keeps the default.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // awayOverallWins
                    awayOverallWins = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // awayOverallTies
                    awayOverallTies = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // awaySchool
                    awaySchool = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // awaySchoolRank
                    awaySchoolRank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // awayScore
                    awayScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    // awayTeam
                    awayTeam = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // awayTimeoutsRemaining
                    awayTimeoutsRemaining = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // awayTimeoutsUsed
                    awayTimeoutsUsed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // awayRecordString
                    awayRecordString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    // eventStatus
                    eventStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // flipScores
                    flipScores = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flipScores",
                        "flipScores", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    // gameStatus
                    gameStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    // homeOverallLosses
                    homeOverallLosses = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    // homeOverallWins
                    homeOverallWins = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    // homeOverallTies
                    homeOverallTies = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // homeSchool
                    homeSchool = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    // homeSchoolRank
                    homeSchoolRank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    // homeScore
                    homeScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    // homeTeam
                    homeTeam = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    // homeTimeoutsRemaining
                    homeTimeoutsRemaining = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    // homeTimeoutsUsed
                    homeTimeoutsUsed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    // homeRecordString
                    homeRecordString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    // lastEvent
                    lastEvent = nullablePlayByPlayEventDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    // league
                    league = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    // period
                    period = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    // startDatetime
                    startDatetime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    // timeRemaining
                    timeRemaining = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                // Like eventId, type clears no mask bit, so bit 30 (0x40000000) of mask0 stays set
                // through every read.
                30 -> {
                    // type
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "_type", reader)
                }
                31 -> {
                    // inning
                    inning = nullableStringAdapter.fromJson(reader)
                    // inning is index 31, the sign bit of mask0. 0x7FFFFFFF is that bit's inverse
                    // written as a literal, which equals (1 shl 31).inv().
                    mask0 = mask0 and 0x7FFFFFFF
                }
                32 -> {
                    // inningPart
                    inningPart = nullableStringAdapter.fromJson(reader)
                    // Indices from 32 onward do not fit in one Int, so inningPart starts again at
                    // bit 0 of mask1.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    // inningString
                    inningString = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    // homeHits
                    homeHits = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    // awayHits
                    awayHits = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    // homeErrors
                    homeErrors = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    // awayErrors
                    awayErrors = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    // balls
                    balls = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    // strikes
                    strikes = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    // outs
                    outs = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    // runnerOnFirst
                    runnerOnFirst = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("runnerOnFirst",
                        "runnerOnFirst", reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    // runnerOnSecond
                    runnerOnSecond = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("runnerOnSecond",
                        "runnerOnSecond", reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    // runnerOnThird
                    runnerOnThird = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("runnerOnThird",
                        "runnerOnThird", reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    // closeGameAlert
                    closeGameAlert = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closeGameAlert",
                        "closeGameAlert", reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    // awayStats
                    awayStats = nullableBaseballStatsAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    // homeStats
                    homeStats = nullableBaseballStatsAdapter.fromJson(reader)
                    // homeStats is index 46, which is bit 14 of mask1 and the last bit in use.
                    // Bits 15 to 31 of mask1 stay set on every read.
                    mask1 = mask1 and 0x4000.inv()
                }
            }
        }
        // Every key has been read before any required-property check runs, so a missing _id or
        // _type is reported only after the whole object has been consumed.
        reader.endObject()

        // If every defaultable key was read, mask0 keeps only bit 0 (eventId) and bit 30 (type),
        // giving 0x40000001. mask1 keeps bits 15 to 31, giving 0xFFFF8000, which is -0x8000 as a
        // signed Int. Any absent optional key leaves an extra bit set and sends control to the
        // reflective path.
        if (mask0 == 0x40000001 && mask1 == -0x8000) {
            // Each mask bit is cleared only after a non-null assignment, so in this branch the !!
            // assertions on Boolean locals cannot fail. missingProperty fires only for a required
            // key that never appeared, because an explicit null already failed with unexpectedNull
            // inside the loop.
            return BaseballEventContextData(
                eventId = eventId ?: throw Util.missingProperty("eventId", "_id", reader),
                automated = automated!!,
                awayOverallLosses = awayOverallLosses,
                awayOverallWins = awayOverallWins,
                awayOverallTies = awayOverallTies,
                awaySchool = awaySchool,
                awaySchoolRank = awaySchoolRank,
                awayScore = awayScore,
                awayTeam = awayTeam,
                awayTimeoutsRemaining = awayTimeoutsRemaining,
                awayTimeoutsUsed = awayTimeoutsUsed,
                awayRecordString = awayRecordString,
                eventStatus = eventStatus,
                flipScores = flipScores!!,
                gameStatus = gameStatus,
                homeOverallLosses = homeOverallLosses,
                homeOverallWins = homeOverallWins,
                homeOverallTies = homeOverallTies,
                homeSchool = homeSchool,
                homeSchoolRank = homeSchoolRank,
                homeScore = homeScore,
                homeTeam = homeTeam,
                homeTimeoutsRemaining = homeTimeoutsRemaining,
                homeTimeoutsUsed = homeTimeoutsUsed,
                homeRecordString = homeRecordString,
                lastEvent = lastEvent,
                league = league,
                period = period,
                startDatetime = startDatetime,
                timeRemaining = timeRemaining,
                type = type ?: throw Util.missingProperty("type", "_type", reader),
                inning = inning,
                inningPart = inningPart,
                inningString = inningString,
                homeHits = homeHits,
                awayHits = awayHits,
                homeErrors = homeErrors,
                awayErrors = awayErrors,
                balls = balls,
                strikes = strikes,
                outs = outs,
                runnerOnFirst = runnerOnFirst!!,
                runnerOnSecond = runnerOnSecond!!,
                runnerOnThird = runnerOnThird!!,
                closeGameAlert = closeGameAlert!!,
                awayStats = awayStats,
                homeStats = homeStats,
            )
        } else {
            // The parameter list must match the primary constructor in order and type: primitive
            // boolean for non-null Booleans and boxed Integer for nullable Ints. After the
            // properties come the two mask ints and the DefaultConstructorMarker that Kotlin
            // appends to its default-arguments constructor. Adding a property means adding its
            // type here at its declared position.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BaseballEventContextData> =
                this.constructorRef ?: BaseballEventContextData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    PlayByPlayEventDto::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    BaseballStats::class.java,
                    BaseballStats::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the order of the lookup. mask0 and mask1 tell the constructor which
            // slots to replace with defaults, and the trailing null fills the marker parameter.
            // For example, a payload lacking only "balls" (index 38) leaves bit 6 (0x40) of mask1
            // set, so balls gets its declared default and the null local passed for it is ignored.
            return localConstructor.newInstance(
                eventId ?: throw Util.missingProperty("eventId", "_id", reader),
                automated,
                awayOverallLosses,
                awayOverallWins,
                awayOverallTies,
                awaySchool,
                awaySchoolRank,
                awayScore,
                awayTeam,
                awayTimeoutsRemaining,
                awayTimeoutsUsed,
                awayRecordString,
                eventStatus,
                flipScores,
                gameStatus,
                homeOverallLosses,
                homeOverallWins,
                homeOverallTies,
                homeSchool,
                homeSchoolRank,
                homeScore,
                homeTeam,
                homeTimeoutsRemaining,
                homeTimeoutsUsed,
                homeRecordString,
                lastEvent,
                league,
                period,
                startDatetime,
                timeRemaining,
                type ?: throw Util.missingProperty("type", "_type", reader),
                inning,
                inningPart,
                inningString,
                homeHits,
                awayHits,
                homeErrors,
                awayErrors,
                balls,
                strikes,
                outs,
                runnerOnFirst,
                runnerOnSecond,
                runnerOnThird,
                closeGameAlert,
                awayStats,
                homeStats,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes value_ as one JSON object, using the key names fromJson reads in option-list order,
     * so the output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: BaseballEventContextData?): Unit {
        // toJson accepts a nullable value under the JsonAdapter contract, so the non-null
        // requirement of this adapter is enforced here at runtime.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("automated")
        booleanAdapter.toJson(writer, value_.automated)
        writer.name("awayOverallLosses")
        // Nullable properties are passed through as null. With Moshi's default writer settings, a
        // null value drops its name from the output unless serializeNulls is enabled.
        nullableIntAdapter.toJson(writer, value_.awayOverallLosses)
        writer.name("awayOverallWins")
        nullableIntAdapter.toJson(writer, value_.awayOverallWins)
        writer.name("awayOverallTies")
        nullableIntAdapter.toJson(writer, value_.awayOverallTies)
        writer.name("awaySchool")
        nullableIntAdapter.toJson(writer, value_.awaySchool)
        writer.name("awaySchoolRank")
        nullableIntAdapter.toJson(writer, value_.awaySchoolRank)
        writer.name("awayScore")
        nullableIntAdapter.toJson(writer, value_.awayScore)
        writer.name("awayTeam")
        nullableStringAdapter.toJson(writer, value_.awayTeam)
        writer.name("awayTimeoutsRemaining")
        nullableIntAdapter.toJson(writer, value_.awayTimeoutsRemaining)
        writer.name("awayTimeoutsUsed")
        nullableIntAdapter.toJson(writer, value_.awayTimeoutsUsed)
        writer.name("awayRecordString")
        nullableStringAdapter.toJson(writer, value_.awayRecordString)
        writer.name("eventStatus")
        nullableStringAdapter.toJson(writer, value_.eventStatus)
        writer.name("flipScores")
        booleanAdapter.toJson(writer, value_.flipScores)
        writer.name("gameStatus")
        nullableStringAdapter.toJson(writer, value_.gameStatus)
        writer.name("homeOverallLosses")
        nullableIntAdapter.toJson(writer, value_.homeOverallLosses)
        writer.name("homeOverallWins")
        nullableIntAdapter.toJson(writer, value_.homeOverallWins)
        writer.name("homeOverallTies")
        nullableIntAdapter.toJson(writer, value_.homeOverallTies)
        writer.name("homeSchool")
        nullableIntAdapter.toJson(writer, value_.homeSchool)
        writer.name("homeSchoolRank")
        nullableIntAdapter.toJson(writer, value_.homeSchoolRank)
        writer.name("homeScore")
        nullableIntAdapter.toJson(writer, value_.homeScore)
        writer.name("homeTeam")
        nullableStringAdapter.toJson(writer, value_.homeTeam)
        writer.name("homeTimeoutsRemaining")
        nullableIntAdapter.toJson(writer, value_.homeTimeoutsRemaining)
        writer.name("homeTimeoutsUsed")
        nullableIntAdapter.toJson(writer, value_.homeTimeoutsUsed)
        writer.name("homeRecordString")
        nullableStringAdapter.toJson(writer, value_.homeRecordString)
        writer.name("lastEvent")
        nullablePlayByPlayEventDtoAdapter.toJson(writer, value_.lastEvent)
        writer.name("league")
        nullableStringAdapter.toJson(writer, value_.league)
        writer.name("period")
        nullableIntAdapter.toJson(writer, value_.period)
        writer.name("startDatetime")
        nullableStringAdapter.toJson(writer, value_.startDatetime)
        writer.name("timeRemaining")
        nullableStringAdapter.toJson(writer, value_.timeRemaining)
        // The type property goes out under "_type", matching option index 30, just as eventId goes
        // out under "_id".
        writer.name("_type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("inning")
        nullableStringAdapter.toJson(writer, value_.inning)
        writer.name("inningPart")
        nullableStringAdapter.toJson(writer, value_.inningPart)
        writer.name("inningString")
        nullableStringAdapter.toJson(writer, value_.inningString)
        writer.name("homeHits")
        nullableIntAdapter.toJson(writer, value_.homeHits)
        writer.name("awayHits")
        nullableIntAdapter.toJson(writer, value_.awayHits)
        writer.name("homeErrors")
        nullableIntAdapter.toJson(writer, value_.homeErrors)
        writer.name("awayErrors")
        nullableIntAdapter.toJson(writer, value_.awayErrors)
        writer.name("balls")
        nullableIntAdapter.toJson(writer, value_.balls)
        writer.name("strikes")
        nullableIntAdapter.toJson(writer, value_.strikes)
        writer.name("outs")
        nullableIntAdapter.toJson(writer, value_.outs)
        writer.name("runnerOnFirst")
        booleanAdapter.toJson(writer, value_.runnerOnFirst)
        writer.name("runnerOnSecond")
        booleanAdapter.toJson(writer, value_.runnerOnSecond)
        writer.name("runnerOnThird")
        booleanAdapter.toJson(writer, value_.runnerOnThird)
        writer.name("closeGameAlert")
        booleanAdapter.toJson(writer, value_.closeGameAlert)
        // awayStats and homeStats are written under the short keys "away" and "home", so
        // fromJson's indices 45 and 46 pick them up again.
        writer.name("away")
        nullableBaseballStatsAdapter.toJson(writer, value_.awayStats)
        writer.name("home")
        nullableBaseballStatsAdapter.toJson(writer, value_.homeStats)
        writer.endObject()
    }
}
