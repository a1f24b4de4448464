/*
 * Converts between JSON objects and BasketballEventContextData with Moshi, delegating each value
 * to a per-type adapter fetched once from the given Moshi. fromJson matches keys against the
 * options table by index and keeps decoded values in locals. It also clears a mask bit for each
 * default-valued parameter it sees, then calls the primary constructor if all were present, or
 * else a cached reflective constructor that fills in defaults. toJson writes the same keys in the
 * same order, so "_id", "_type", "away" and "home" map to eventId, type, awayStats and homeStats
 * both ways.
 */
package com.belvavo.android.core_data.network.models.eventcontext

import com.belvavo.android.core_data.network.models.events.PlayByPlayEventDto
import com.belvavo.android.core_data.network.models.stats.BasketballStats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only mutable field is the cached constructor, and each fromJson or toJson call keeps its
 * progress in local variables, so one instance can be shared across calls and threads.
 */
internal class BasketballEventContextDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BasketballEventContextData>() {
    @Volatile
    private var constructorRef: Constructor<BasketballEventContextData>? = null

    /**
     * The position of each name is the index selectName returns, and fromJson uses that index both
     * as its when branch and, for defaulted parameters, as the mask bit: index i clears bit i of
     * mask0 below 32 and bit i-32 of mask1 from 32 on. Inserting a name in the middle shifts every
     * later index, so the branches, masks, mask constant and constructor arguments must move with
     * it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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
            "homeBonus",
            "homePeriodFouls",
            "homeTeamFouls",
            "awayBonus",
            "awayPeriodFouls",
            "awayTeamFouls",
            "closeGameAlert",
            "away",
            "home",
        )

    /**
     * Shared by the two required text properties, eventId and type; it is typed non-null, and
     * fromJson turns a null result into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "eventId",
        )

    /**
     * Reads a primitive boolean for automated, flipScores and closeGameAlert; fromJson rejects a
     * null result with unexpectedNull instead of falling back to the property's default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "automated",
        )

    /**
     * Uses the boxed Int type, so a JSON null is accepted and stored as null; this one adapter
     * serves every optional numeric property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "awayOverallLosses",
        )

    /**
     * Same String type as stringAdapter but typed nullable, used for optional text properties,
     * where a JSON null is kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "awayTeam",
        )

    /**
     * Handles the nested lastEvent object with whatever adapter Moshi resolves for
     * PlayByPlayEventDto.
     */
    private val nullablePlayByPlayEventDtoAdapter: JsonAdapter<PlayByPlayEventDto?> =
        moshi.adapter(
            PlayByPlayEventDto::class.java,
            emptySet(),
            "lastEvent",
        )

    /**
     * One adapter serves both stats properties, which are read from and written to the JSON keys
     * "away" and "home".
     */
    private val nullableBasketballStatsAdapter: JsonAdapter<BasketballStats?> =
        moshi.adapter(
            BasketballStats::class.java,
            emptySet(),
            "awayStats",
        )

    /**
     * The initial capacity equals the 48 characters of the fixed result (21 + 26 + 1), so the
     * builder never has to grow.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("BasketballEventContextData").append(')')
        }

    /**
     * Reads one JSON object and throws if _id or _type is absent or null, or if any of the three
     * booleans is null; unknown keys are skipped, and for a key that appears twice the later value
     * wins while its mask bit simply stays cleared.
     */
    override fun fromJson(reader: JsonReader): BasketballEventContextData {
        // Every parameter gets a local, and absence is tracked by the masks rather than by null,
        // because null is also a legal decoded value for the optional properties.
        var eventId: String? = null
        // Booleans start as false rather than null because the reflective constructor takes
        // primitive booleans and reflection rejects null for a primitive parameter; when the key
        // is absent the mask bit stays set and this placeholder is ignored in favour of the
        // declared default.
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
        var homeBonus: String? = null
        var homePeriodFouls: Int? = null
        var homeTeamFouls: Int? = null
        var awayBonus: String? = null
        var awayPeriodFouls: Int? = null
        var awayTeamFouls: Int? = null
        var closeGameAlert: Boolean? = false
        // Filled from the JSON keys "away" and "home", not from keys matching the property names.
        var awayStats: BasketballStats? = null
        var homeStats: BasketballStats? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        // Covers parameters 32 to 39; only its low eight bits are ever cleared, so with all of
        // them present it ends at 0xffffff00.
        var mask1 = -1
        // Throws unless the next token starts an object, so a JSON null for the whole value fails
        // here unless the adapter is wrapped with nullSafe.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with the prepared options and returns its index, or
            // -1 when it matches none.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key and skipValue drops its value,
                    // including any nested object or array, so the loop stays aligned on the next
                    // key.
                    reader.skipValue()
                }

                // Required and given no mask bit: an explicit null fails here, and an absent key
                // is caught after the loop by missingProperty.
                0 ->
                    eventId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "eventId",
                                "_id",
                                reader,
                            )

                1 -> {
                    automated =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "automated",
                            "automated",
                            reader,
                        )
                    // Clearing bit 1 records that automated came from JSON, so the reflective path
                    // keeps the decoded value instead of the default; for example -1 becomes
                    // 0xFFFFFFFD.
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    // An explicit JSON null is stored and still clears the bit, so a present null
                    // overrides the property's default while an absent key keeps it.
                    awayOverallLosses = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    awayOverallWins = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    awayOverallTies = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    awaySchool = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    awaySchoolRank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    awayScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    awayTeam = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    awayTimeoutsRemaining = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    awayTimeoutsUsed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    awayRecordString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    eventStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    // Same rule as automated: null is an error rather than a fallback to the
                    // default, and bit 13 is cleared only after a successful read.
                    flipScores =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "flipScores",
                            "flipScores",
                            reader,
                        )
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    gameStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    homeOverallLosses = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    homeOverallWins = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    homeOverallTies = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    homeSchool = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    homeSchoolRank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    homeScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    homeTeam = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    homeTimeoutsRemaining = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    homeTimeoutsUsed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    homeRecordString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    lastEvent = nullablePlayByPlayEventDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    league = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    period = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    startDatetime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    timeRemaining = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                // Like eventId, type is required and clears no bit, which is why bit 30 of mask0
                // stays set to the end.
                30 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "_type",
                                reader,
                            )

                31 -> {
                    homeBonus = nullableStringAdapter.fromJson(reader)
                    // Index 31 uses the top bit of mask0: (1 shl 31).inv() is 0x7FFFFFFF. From
                    // homePeriodFouls on, the bits move to mask1.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    homePeriodFouls = nullableIntAdapter.fromJson(reader)
                    // Index 32 restarts at bit 0 of mask1, matching the second Int mask the
                    // reflective constructor takes for parameters 32 and up.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    homeTeamFouls = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    awayBonus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    awayPeriodFouls = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    awayTeamFouls = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    // Also rejects null, and bit 5 of mask1 is cleared only once a real boolean
                    // has been read.
                    closeGameAlert =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "closeGameAlert",
                            "closeGameAlert",
                            reader,
                        )
                    mask1 = mask1 and (1 shl 5).inv()
                }

                38 -> {
                    // The JSON key "away" lands in awayStats; bit 6 of mask1 corresponds to
                    // parameter 38.
                    awayStats = nullableBasketballStatsAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    homeStats = nullableBasketballStatsAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
            }
        }
        // Consumes the closing brace, which must follow the last value before a result is built.
        reader.endObject()
        // With every defaulted parameter present, only the bits of the two required ones stay set,
        // bit 0 for eventId and bit 30 for type, giving 0x40000001, while mask1 keeps only its
        // unused high 24 bits. In that branch the "as Boolean" casts hold because each boolean bit
        // was cleared only after a non-null read. Example: a body with only _id, _type and
        // awayScore ends with mask0 = 0xFFFFFF7F and mask1 = -1, so it takes the reflective path
        // below and every other property gets its default.
        if (mask0 == 0x40000001 && mask1 == 0xffffff00.toInt()) {
            // Every parameter with a default value was present, so the primary constructor is used.
            return BasketballEventContextData(
                eventId =
                    eventId ?: throw Util.missingProperty(
                        "eventId",
                        "_id",
                        reader,
                    ),
                automated = automated as Boolean,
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
                flipScores = flipScores as Boolean,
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
                type =
                    type ?: throw Util.missingProperty(
                        "type",
                        "_type",
                        reader,
                    ),
                homeBonus = homeBonus,
                homePeriodFouls = homePeriodFouls,
                homeTeamFouls = homeTeamFouls,
                awayBonus = awayBonus,
                awayPeriodFouls = awayPeriodFouls,
                awayTeamFouls = awayTeamFouls,
                closeGameAlert = closeGameAlert as Boolean,
                awayStats = awayStats,
                homeStats = homeStats,
            )
        }
        // Some defaults are needed, so the synthetic constructor taking the masks is used.
        val localConstructor: Constructor<BasketballEventContextData> =
            this.constructorRef
                ?: BasketballEventContextData::class.java.getDeclaredConstructor(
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
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    BasketballStats::class.java,
                    BasketballStats::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // The constructor looked up above is Kotlin's synthetic defaults constructor: all 40
        // parameters in declaration order, then one Int mask per 32 parameters, then the marker
        // type, for which null is passed last. A set bit makes it use the declared default and
        // ignore the value passed in that slot, so the false placeholders and nulls for absent
        // keys never reach the object.
        return localConstructor.newInstance(
            eventId ?: throw Util.missingProperty(
                "eventId",
                "_id",
                reader,
            ),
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
            type ?: throw Util.missingProperty(
                "type",
                "_type",
                reader,
            ),
            homeBonus,
            homePeriodFouls,
            homeTeamFouls,
            awayBonus,
            awayPeriodFouls,
            awayTeamFouls,
            closeGameAlert,
            awayStats,
            homeStats,
            mask0,
            mask1,
            null,
        )
    }

    /**
     * Writes every property under the key fromJson reads for it, in options order; nullable values
     * go through the nullable adapters, so whether a null property produces a key depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: BasketballEventContextData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // eventId goes out as "_id", mirroring index 0 of options, so the output can be read back
        // by fromJson.
        writer.name("_id")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("automated")
        booleanAdapter.toJson(writer, value_.automated)
        writer.name("awayOverallLosses")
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
        writer.name("_type")
        // Written with the non-null adapter, the same one that rejects null for type when reading.
        stringAdapter.toJson(writer, value_.type)
        writer.name("homeBonus")
        nullableStringAdapter.toJson(writer, value_.homeBonus)
        writer.name("homePeriodFouls")
        nullableIntAdapter.toJson(writer, value_.homePeriodFouls)
        writer.name("homeTeamFouls")
        nullableIntAdapter.toJson(writer, value_.homeTeamFouls)
        writer.name("awayBonus")
        nullableStringAdapter.toJson(writer, value_.awayBonus)
        writer.name("awayPeriodFouls")
        nullableIntAdapter.toJson(writer, value_.awayPeriodFouls)
        writer.name("awayTeamFouls")
        nullableIntAdapter.toJson(writer, value_.awayTeamFouls)
        writer.name("closeGameAlert")
        booleanAdapter.toJson(writer, value_.closeGameAlert)
        // The stats properties use the short keys "away" and "home", the same names fromJson
        // matches at options indexes 38 and 39.
        writer.name("away")
        nullableBasketballStatsAdapter.toJson(writer, value_.awayStats)
        writer.name("home")
        nullableBasketballStatsAdapter.toJson(writer, value_.homeStats)
        // Only properties written above reach the output, so a new property needs its own name and
        // value pair here as well as a branch in fromJson.
        writer.endObject()
    }
}
