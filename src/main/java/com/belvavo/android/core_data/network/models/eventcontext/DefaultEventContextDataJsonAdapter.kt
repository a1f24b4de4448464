/*
 * Converts DefaultEventContextData to and from a JSON object with Moshi, one key per constructor
 * parameter. Child adapters for strings, booleans, boxed ints and PlayByPlayEventDto are looked up
 * once in the constructor and shared by both directions. toJson writes all 31 keys in the fixed
 * order of options. fromJson accepts keys in any order, skips unknown ones, and records in a bit
 * mask which defaulted fields were present. When every such field was present it calls the
 * constructor directly; otherwise it calls Kotlin's synthetic defaults constructor by reflection
 * and caches it in constructorRef.
 */
package com.belvavo.android.core_data.network.models.eventcontext

import com.belvavo.android.core_data.network.models.events.PlayByPlayEventDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every child adapter is looked up from moshi here, so a lookup failure surfaces when this adapter
 * is built rather than on the first parse.
 */
internal class DefaultEventContextDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DefaultEventContextData>() {

    /**
     * The position in this list is the index selectName returns. The when branches in fromJson and
     * their mask bits depend on this exact order: index i clears bit i. For example, "league" at
     * index 26 is matched by branch 26, which clears bit 26 (0x04000000). Inserting or moving a
     * key shifts every later branch and bit.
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
        "_type"
    )

    /**
     * stringAdapter and nullableStringAdapter resolve the same String type. Which fields are
     * required is decided only by the unexpectedNull and missingProperty checks in fromJson.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "eventId")
    /**
     * Resolved for the primitive boolean type, which both automated and flipScores use.
     */
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "automated")
    /**
     * The boxed Integer type lets a JSON null map to a Kotlin null. Every Int? field, including
     * awaySchool, homeSchool and period, goes through this one adapter.
     */
    private val nullableIntAdapter =
        moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "awayOverallLosses")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "awayTeam")
    /**
     * Reads and writes the nested lastEvent object; its shape is defined by PlayByPlayEventDto's
     * own adapter.
     */
    private val nullablePlayByPlayEventDtoAdapter = moshi.adapter<PlayByPlayEventDto>(PlayByPlayEventDto::class.java, emptySet(), "lastEvent")

    /**
     * Null nullable fields are passed to their adapters rather than skipped. Whether they then
     * appear as JSON null or are dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: DefaultEventContextData?
    ) {
        // Only the whole value must be non-null; nullable fields inside it are handled by their
        // own adapters below.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // The object is written flat: every field is a direct key, and only lastEvent holds a
        // nested object.
        writer.beginObject()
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
        // awaySchool is an Int, so it uses the integer adapter even though awayTeam beside it is a
        // string.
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
        // type is written last under "_type", matching the final index in options.
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Identifies which model this adapter handles when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"DefaultEventContextData"})"
    }

    /**
     * Fields are read into locals first because the constructor can only run after all keys are
     * seen. A repeated key overwrites its local, so the last value wins.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DefaultEventContextData {
        var eventId: String? = null
        // Starts at false rather than null because the reflective call below passes it to a
        // primitive boolean parameter. When the key is absent, its mask bit stays set and the
        // constructor's default replaces this false.
        var automated: Boolean? = false
        // Nullable fields start at null, which is also what an explicit JSON null produces; only
        // the mask tells the two cases apart.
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
        // Same placeholder role as automated: the defaults constructor ignores it unless the
        // flipScores key was read.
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
        // -1 has all 32 bits set. Bit i stands for constructor parameter i, and each branch below
        // clears the bit of a defaulted field it has read. Bits still set later tell the synthetic
        // constructor which parameters to fill from their defaults.
        var _mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and value of an unknown key are skipped together, so the reader is
                    // left on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // eventId is required: an explicit null throws unexpectedNull here, and an
                    // absent key throws missingProperty after the loop. It clears no mask bit
                    // because it has no default.
                    eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eventId",
                        "_id",
                        reader
                    )
                }
                1 -> {
                    // A JSON null for automated fails instead of falling back to the default.
                    automated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "automated",
                        "automated",
                        reader
                    )
                    // 0xFFFFFFFD has only bit 1 clear, which marks parameter 1 (automated) as
                    // supplied.
                    _mask = _mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // An explicit null is stored and still clears bit 2, so it replaces the
                    // constructor's default with null; only an absent key keeps the default.
                    awayOverallLosses = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    awayOverallWins = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    awayOverallTies = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    awaySchool = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    awaySchoolRank = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    awayScore = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    awayTeam = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    awayTimeoutsRemaining = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    awayTimeoutsUsed = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    awayRecordString = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    eventStatus = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    flipScores = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "flipScores",
                        "flipScores",
                        reader
                    )
                    // Clears bit 13, the position of flipScores in the parameter list.
                    _mask = _mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    gameStatus = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    homeOverallLosses = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    homeOverallWins = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    homeOverallTies = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    homeSchool = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    homeSchoolRank = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    homeScore = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    homeTeam = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    homeTimeoutsRemaining = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    homeTimeoutsUsed = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    homeRecordString = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    // A null nested event clears bit 25 just as a parsed one does.
                    lastEvent = nullablePlayByPlayEventDtoAdapter.fromJson(reader)
                    _mask = _mask and 0xFDFFFFFF.toInt()
                }
                26 -> {
                    league = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    period = nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xF7FFFFFF.toInt()
                }
                28 -> {
                    startDatetime = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xEFFFFFFF.toInt()
                }
                29 -> {
                    timeRemaining = nullableStringAdapter.fromJson(reader)
                    // Bit 29 is the highest defaulted bit. Bit 30 belongs to type and bit 31 to no
                    // parameter, so neither is ever cleared.
                    _mask = _mask and 0xDFFFFFFF.toInt()
                }
                30 -> {
                    // type is required like eventId and likewise clears no bit.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "_type", reader)
                }
            }
        }
        // The mask is final only once every key of the object has been read.
        reader.endObject()
        // With bits 1 through 29 all cleared, only bits 0, 30 and 31 remain, which gives
        // 0xC0000001, and the plain constructor can take every value. If "league" (index 26) is
        // absent, the mask is 0xC4000001, so the else branch runs and the constructor default
        // supplies league. The !! on automated and flipScores holds here because a cleared bit
        // means a non-null value was read.
        if (_mask == 0xC0000001.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DefaultEventContextData(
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
                type = type ?: throw Util.missingProperty("type", "_type", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<DefaultEventContextData> =
                this.constructorRef ?:
                DefaultEventContextData::class.java.getDeclaredConstructor(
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
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stores the looked-up constructor so later parses skip the reflective lookup.
                    // Concurrent first calls may each do the lookup, but they store the same
                    // constructor.
                    this.constructorRef = it
                }
            // Arguments follow the declared parameter order, then the mask and a null marker.
            // Parameters whose bit is still set receive their default, so the placeholder null or
            // false passed for absent fields is ignored.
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
                _mask,
                null
            )
        }
    }

    @Volatile private var constructorRef: Constructor<DefaultEventContextData>? = null
}
