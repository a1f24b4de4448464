/*
 * Converts FootballEventContextData to and from one JSON object, using the key names in options.
 * fromJson matches each key to an index and reads its value with one of the delegate adapters,
 * which are created once when the adapter is built. For each property that has a default, it
 * clears a bit in mask0 or mask1 as it reads. After the object closes, those two masks decide
 * between calling the primary constructor directly and calling a reflective defaults constructor,
 * which is cached in constructorRef. toJson writes the same properties in the same order under the
 * same JSON names.
 */
package com.belvavo.android.core_data.network.models.eventcontext

import com.belvavo.android.core_data.network.models.events.PlayByPlayEventDto
import com.belvavo.android.core_data.network.models.stats.FootballStats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * An instance keeps no state between reads, apart from the cached constructor. All delegate
 * adapters are fixed at construction, so one instance can serve repeated fromJson and toJson
 * calls.
 */
class FootballEventContextDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FootballEventContextData>() {
    /**
     * selectName returns a name's position in this list, and the branches in fromJson depend on
     * that order. Inserting or moving a name shifts every later branch and its mask bit. Several
     * JSON keys differ from the property they fill: "_id" fills eventId, "_type" fills type, and
     * "away" and "home" fill awayStats and homeStats.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "automated",
        "awayOverallLosses", "awayOverallWins", "awayOverallTies", "awaySchool",
        "awaySchoolRank", "awayScore", "awayTeam", "awayTimeoutsRemaining", "awayTimeoutsUsed",
        "awayRecordString", "eventStatus", "flipScores", "gameStatus", "homeOverallLosses",
        "homeOverallWins", "homeOverallTies", "homeSchool", "homeSchoolRank", "homeScore",
        "homeTeam", "homeTimeoutsRemaining", "homeTimeoutsUsed", "homeRecordString", "lastEvent",
        "league", "period", "startDatetime", "timeRemaining", "_type", "ballOn", "down", "distance",
        "possession", "playClock", "gameTime", "away", "home")

    /**
     * Shared by the two required strings, eventId and type. A null result is turned into an error
     * by the ?: throw in fromJson rather than being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "eventId")

    /**
     * Shared by automated and flipScores, which are both non-null, so fromJson rejects a JSON null
     * for either.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "automated")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type so the adapter can return null.
     * One instance serves every Int? property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "awayOverallLosses")

    /**
     * Shared by every String? property, so a JSON null is stored as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "awayTeam")

    /**
     * Reads the nested lastEvent object, or null.
     */
    private val nullablePlayByPlayEventDtoAdapter: JsonAdapter<PlayByPlayEventDto?> =
        moshi.adapter(PlayByPlayEventDto::class.java, emptySet(), "lastEvent")

    /**
     * Reads both team stats objects, which come from the "away" and "home" keys.
     */
    private val nullableFootballStatsAdapter: JsonAdapter<FootballStats?> =
        moshi.adapter(FootballStats::class.java, emptySet(), "awayStats")

    @Volatile
    private var constructorRef: Constructor<FootballEventContextData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FootballEventContextData)"

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value. A null or missing
     * _id or _type, or a null automated or flipScores, ends the read with the exception built by
     * Util.
     */
    override fun fromJson(reader: JsonReader): FootballEventContextData? {
        // Bit i of mask0 stands for constructor parameter i (0 to 31), and bit i of mask1 for
        // parameter 32 + i. A set bit means "use the default", so every bit starts set and reading
        // a defaulted property clears its bit.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        // Each local holds one property until the object ends. A defaulted property that never
        // appears keeps its initial value here, but its bit stays set, so the defaults constructor
        // ignores that value and uses the declared default.
        var eventId: String? = null
        var automated: Boolean = false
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
        // automated is still false at this point, so flipScores also starts as false.
        var flipScores: Boolean = automated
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
        var ballOn: String? = null
        var down: Int? = null
        var distance: String? = null
        var possession: String? = null
        var playClock: String? = null
        var gameTime: String? = null
        var awayStats: FootballStats? = null
        var homeStats: FootballStats? = null
        // Consumes exactly the members of the current object; beginObject above and endObject
        // below bracket this loop.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown key and its whole value, nested objects included, are
                    // dropped, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // eventId has no default and therefore no mask bit. Bit 0 of mask0 is never
                // cleared.
                0 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "eventId", "_id", reader)
                1 -> {
                    automated = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("automated", "automated", reader)
                    // 0xfffffffd has only bit 1 clear, matching automated's place as the second
                    // constructor parameter. Each later branch clears the bit one place higher.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    awayOverallLosses = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    awayOverallWins = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    awayOverallTies = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    awaySchool = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    awaySchoolRank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    awayScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    awayTeam = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    awayTimeoutsRemaining = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    awayTimeoutsUsed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    awayRecordString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    eventStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    flipScores = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("flipScores", "flipScores", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    gameStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    homeOverallLosses = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    homeOverallWins = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    homeOverallTies = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    homeSchool = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    homeSchoolRank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    homeScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    homeTeam = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    homeTimeoutsRemaining = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    homeTimeoutsUsed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    homeRecordString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    lastEvent = nullablePlayByPlayEventDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    league = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    period = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    startDatetime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    timeRemaining = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                // type is parameter 30 and has no default, so this branch clears no bit and bit 30
                // of mask0 stays set.
                30 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "_type", reader)
                31 -> {
                    ballOn = nullableStringAdapter.fromJson(reader)
                    // Clears bit 31, the last bit of mask0. 0x7fffffff already fits in an Int, so
                    // it needs no toInt().
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    down = nullableIntAdapter.fromJson(reader)
                    // down is parameter 32, so counting restarts at bit 0 of mask1.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    distance = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    possession = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    playClock = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    gameTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    awayStats = nullableFootballStatsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    homeStats = nullableFootballStatsAdapter.fromJson(reader)
                    // homeStats uses bit 6, the last bit in use; bits 7 to 31 of mask1 always stay
                    // set.
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
            }
        }
        // Fails if the reader is not at the end of the object this call began.
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used.
        if (mask0 == 0x40000001 && mask1 == 0xffffff80.toInt()) {
            // 0x40000001 leaves only bit 0 (eventId) and bit 30 (type) set, and 0xffffff80 means
            // bits 0 to 6 of mask1 are clear. Together they hold only when all 37 defaulted
            // properties appeared in the JSON, even with null values.
            return FootballEventContextData(
                eventId = eventId ?: throw Util.missingProperty("eventId", "_id", reader),
                automated = automated,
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
                flipScores = flipScores,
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
                ballOn = ballOn,
                down = down,
                distance = distance,
                possession = possession,
                playClock = playClock,
                gameTime = gameTime,
                awayStats = awayStats,
                homeStats = homeStats
            )
        } else {
            // Example: a JSON holding only _id, _type and automated leaves mask0 = 0xfffffffd and
            // mask1 = -1, so this branch runs. Every set bit asks for that parameter's default,
            // while the cleared bit 1 passes the automated value that was read. The parameter
            // types must match the 39 properties in constructor order, using boxed Integer for
            // Int? and primitive boolean for Boolean. Two primitive int masks and
            // DefaultConstructorMarker follow them.
            val localConstructor: Constructor<FootballEventContextData> = this.constructorRef ?:
            FootballEventContextData::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, PlayByPlayEventDto::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, FootballStats::class.java,
                FootballStats::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also {
                // Stored only after a successful lookup, so a failed lookup is retried on the next
                // read.
                this.constructorRef = it
            }
            // A missing _id or _type still fails here before the constructor is called. The masks
            // are passed after the 39 property values, and the final null fills the
            // DefaultConstructorMarker slot. Any exception the constructor throws arrives wrapped
            // in InvocationTargetException, as newInstance does.
            return localConstructor.newInstance(eventId ?:
                   throw Util.missingProperty("eventId", "_id", reader),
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
                       awayRecordString, eventStatus,
                       flipScores,
                       gameStatus,
                       homeOverallLosses,
                       homeOverallWins,
                       homeOverallTies,
                       homeSchool, homeSchoolRank,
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
                       ballOn,
                       down,
                       distance,
                       possession, playClock, gameTime, awayStats, homeStats, mask0, mask1, null)
        }
    }

    /**
     * Writes all 39 properties in the order of options, under the same JSON names that fromJson
     * reads. Output from this method can therefore be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: FootballEventContextData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Null-valued nullable properties are passed to the writer as well. Whether they appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("_id")
        // eventId goes out under "_id", mirroring option 0.
        stringAdapter.toJson(writer, value.eventId)
        writer.name("automated")
        // Both booleans are always written because they are non-null.
        booleanAdapter.toJson(writer, value.automated)
        writer.name("awayOverallLosses")
        nullableIntAdapter.toJson(writer, value.awayOverallLosses)
        writer.name("awayOverallWins")
        nullableIntAdapter.toJson(writer, value.awayOverallWins)
        writer.name("awayOverallTies")
        nullableIntAdapter.toJson(writer, value.awayOverallTies)
        writer.name("awaySchool")
        nullableIntAdapter.toJson(writer, value.awaySchool)
        writer.name("awaySchoolRank")
        nullableIntAdapter.toJson(writer, value.awaySchoolRank)
        writer.name("awayScore")
        nullableIntAdapter.toJson(writer, value.awayScore)
        writer.name("awayTeam")
        nullableStringAdapter.toJson(writer, value.awayTeam)
        writer.name("awayTimeoutsRemaining")
        nullableIntAdapter.toJson(writer, value.awayTimeoutsRemaining)
        writer.name("awayTimeoutsUsed")
        nullableIntAdapter.toJson(writer, value.awayTimeoutsUsed)
        writer.name("awayRecordString")
        nullableStringAdapter.toJson(writer, value.awayRecordString)
        writer.name("eventStatus")
        nullableStringAdapter.toJson(writer, value.eventStatus)
        writer.name("flipScores")
        booleanAdapter.toJson(writer, value.flipScores)
        writer.name("gameStatus")
        nullableStringAdapter.toJson(writer, value.gameStatus)
        writer.name("homeOverallLosses")
        nullableIntAdapter.toJson(writer, value.homeOverallLosses)
        writer.name("homeOverallWins")
        nullableIntAdapter.toJson(writer, value.homeOverallWins)
        writer.name("homeOverallTies")
        nullableIntAdapter.toJson(writer, value.homeOverallTies)
        writer.name("homeSchool")
        nullableIntAdapter.toJson(writer, value.homeSchool)
        writer.name("homeSchoolRank")
        nullableIntAdapter.toJson(writer, value.homeSchoolRank)
        writer.name("homeScore")
        nullableIntAdapter.toJson(writer, value.homeScore)
        writer.name("homeTeam")
        nullableStringAdapter.toJson(writer, value.homeTeam)
        writer.name("homeTimeoutsRemaining")
        nullableIntAdapter.toJson(writer, value.homeTimeoutsRemaining)
        writer.name("homeTimeoutsUsed")
        nullableIntAdapter.toJson(writer, value.homeTimeoutsUsed)
        writer.name("homeRecordString")
        nullableStringAdapter.toJson(writer, value.homeRecordString)
        writer.name("lastEvent")
        // A null lastEvent is handed to the writer as null; a non-null one is written as a nested
        // object.
        nullablePlayByPlayEventDtoAdapter.toJson(writer, value.lastEvent)
        writer.name("league")
        nullableStringAdapter.toJson(writer, value.league)
        writer.name("period")
        nullableIntAdapter.toJson(writer, value.period)
        writer.name("startDatetime")
        nullableStringAdapter.toJson(writer, value.startDatetime)
        writer.name("timeRemaining")
        nullableStringAdapter.toJson(writer, value.timeRemaining)
        writer.name("_type")
        // type goes out under "_type", mirroring option 30.
        stringAdapter.toJson(writer, value.type)
        writer.name("ballOn")
        nullableStringAdapter.toJson(writer, value.ballOn)
        writer.name("down")
        nullableIntAdapter.toJson(writer, value.down)
        writer.name("distance")
        nullableStringAdapter.toJson(writer, value.distance)
        writer.name("possession")
        nullableStringAdapter.toJson(writer, value.possession)
        writer.name("playClock")
        nullableStringAdapter.toJson(writer, value.playClock)
        writer.name("gameTime")
        nullableStringAdapter.toJson(writer, value.gameTime)
        // awayStats and homeStats go out under the short keys "away" and "home", matching options
        // 37 and 38.
        writer.name("away")
        nullableFootballStatsAdapter.toJson(writer, value.awayStats)
        writer.name("home")
        nullableFootballStatsAdapter.toJson(writer, value.homeStats)
        // Closes the object opened by beginObject; the writer rejects an unbalanced end.
        writer.endObject()
    }
}
