/*
 * Converts Event objects to and from JSON with Moshi, using one child adapter per property type.
 * fromJson matches each key against a fixed option list, keeps the values in locals and clears one
 * bit of a mask for each property it reads. When every defaultable property was present, it calls
 * the Event constructor directly; otherwise it calls the Kotlin default-argument constructor
 * through cached reflection, so absent properties get their declared defaults. toJson writes all
 * twenty properties in the same order. The option order, the when branches, the mask bits, the
 * reflected parameter list and the newInstance arguments must stay aligned.
 */
package com.belvavo.android.core_data.db.event

import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Season
import com.belvavo.android.core_data.db.sport.Sport
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Event>() {
    /**
     * selectName returns the index of the matched name in this list, so each position is tied to
     * the fromJson branch with the same number; inserting a name anywhere but the end shifts every
     * later branch and mask bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "eventId",
            "eventUrl",
            "eventTitle",
            "eventName",
            "published",
            "deleted",
            "createdEventDate",
            "updatedEventDate",
            "statCrewId",
            "season",
            "gameType",
            "eventDate",
            "broadcastInfo",
            "sport",
            "eventSchools",
            "h2h",
            "hidden",
            "cancelled",
            "bracketId",
            "isChampionshipGame",
        )

    /**
     * The last argument names the property for Moshi's error messages; a null result from this
     * adapter is rejected at each call site with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "eventId"
        )

    /**
     * This is the same String lookup as stringAdapter, but here null results are kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "eventUrl"
        )

    /**
     * This uses the primitive boolean type; any null it returns is turned into an unexpectedNull
     * error at the call site, so Boolean properties never take null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            kotlin.Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "published"
        )

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "createdEventDate"
        )

    private val nullableSeasonAdapter: JsonAdapter<Season?> =
        moshi.adapter(
            Season::class.java,
            emptySet(),
            "season"
        )

    private val nullableEventDateAdapter: JsonAdapter<EventDate?> =
        moshi.adapter(
            EventDate::class.java,
            emptySet(),
            "eventDate"
        )

    private val nullableBroadcastInfoAdapter: JsonAdapter<BroadcastInfo?> =
        moshi.adapter(
            BroadcastInfo::class.java,
            emptySet(),
            "broadcastInfo"
        )

    private val nullableSportAdapter: JsonAdapter<Sport?> =
        moshi.adapter(
            Sport::class.java,
            emptySet(),
            "sport"
        )

    /**
     * Types.newParameterizedType builds List<School> at runtime, so Moshi picks an adapter for the
     * element type rather than for a raw List.
     */
    private val listOfSchoolAdapter: JsonAdapter<List<School>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                School::class.java
            ),
            emptySet(),
            "eventSchools"
        )

    @Volatile
    private var constructorRef: Constructor<Event>? = null

    /**
     * The builder capacity of 27 is the exact length of GeneratedJsonAdapter(Event): 21 + 5 + 1
     * characters.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Event").append(')')
    }

    /**
     * Reads one JSON object into an Event. eventId is the only property without a mask bit, so it
     * is required: if it is absent, missingProperty is raised, and if it is null, unexpectedNull
     * is raised. A key repeated in the input overwrites the earlier value, since each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): Event {
        var eventId: String? = null
        var eventUrl: String? = null
        var eventTitle: String? = null
        var eventName: String? = null
        // These false starting values are only placeholders: a Boolean that never appears keeps
        // its bit set, and the default-argument constructor then ignores the passed value and uses
        // Event's own default.
        var published: Boolean = false
        var deleted: Boolean = false
        var createdEventDate: OffsetDateTime? = null
        var updatedEventDate: OffsetDateTime? = null
        var statCrewId: String? = null
        var season: com.belvavo.android.core_data.db.sport.Season? = null
        var gameType: String? = null
        var eventDate: EventDate? = null
        var broadcastInfo: BroadcastInfo? = null
        var sport: com.belvavo.android.core_data.db.sport.Sport? = null
        var eventSchools: List<School>? = null
        var h2h: Boolean = false
        var hidden: Boolean = false
        var cancelled: Boolean = false
        var bracketId: String? = null
        var isChampionshipGame: Boolean = false
        // One bit per constructor parameter with a default value; a cleared bit means the value was read
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                1 -> {
                    eventUrl = nullableStringAdapter.fromJson(reader)
                    // Bit n matches constructor parameter n. eventUrl, parameter 1, clears 0x2 = 1
                    // shl 1, and isChampionshipGame, parameter 19, clears 0x80000 = 1 shl 19; bit
                    // 0 stays set because eventId has no default.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    eventTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    eventName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    published = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("published", "published", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    deleted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    createdEventDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    updatedEventDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    statCrewId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    season = nullableSeasonAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    gameType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    eventDate = nullableEventDateAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    broadcastInfo = nullableBroadcastInfoAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    sport = nullableSportAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    // A null list is rejected here rather than stored, which is what lets the
                    // direct constructor call cast eventSchools to a non-null List<School> once
                    // its bit is cleared.
                    eventSchools = listOfSchoolAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventSchools", "eventSchools", reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    h2h = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("h2h", "h2h", reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    hidden = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hidden", "hidden", reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    cancelled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cancelled", "cancelled", reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    bracketId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    isChampionshipGame = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isChampionshipGame", "isChampionshipGame", reader)
                    mask = mask and 0x80000.inv()
                }
                -1 -> {
                    // Keys not in options are consumed name and value together, so unknown fields
                    // are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 1 through 19 cleared is 0xFFFFFFFF minus 0x000FFFFE, giving 0xfff00001. Any
        // missing property leaves its bit set; for example, lacking only hidden gives 0xfff10001,
        // and the code falls through to the reflective path.
        if (mask == 0xfff00001.toInt()) {
            // Every parameter with a default was present, so the constructor can be called directly
            return Event(
                eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                eventUrl = eventUrl,
                eventTitle = eventTitle,
                eventName = eventName,
                published = published,
                deleted = deleted,
                createdEventDate = createdEventDate,
                updatedEventDate = updatedEventDate,
                statCrewId = statCrewId,
                season = season,
                gameType = gameType,
                eventDate = eventDate,
                broadcastInfo = broadcastInfo,
                sport = sport,
                eventSchools = eventSchools as List<School>,
                h2h = h2h,
                hidden = hidden,
                cancelled = cancelled,
                bracketId = bracketId,
                isChampionshipGame = isChampionshipGame,
            )
        }

        // Missing values fall back to the defaults via the synthetic constructor
        val localConstructor: Constructor<Event> = this.constructorRef
            ?: Event::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                String::class.java,
                Season::class.java,
                String::class.java,
                EventDate::class.java,
                BroadcastInfo::class.java,
                Sport::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The argument list mirrors the reflected signature: the twenty properties in declaration
        // order, then the mask, which tells the synthetic constructor which parameters to replace
        // with defaults, then null for the marker parameter. Locals whose bits remain set are
        // passed but not used.
        return localConstructor.newInstance(
            eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            eventUrl,
            eventTitle,
            eventName,
            published,
            deleted,
            createdEventDate,
            updatedEventDate,
            statCrewId,
            season,
            gameType,
            eventDate,
            broadcastInfo,
            sport,
            eventSchools,
            h2h,
            hidden,
            cancelled,
            bracketId,
            isChampionshipGame,
            mask,
            null
        )
    }

    /**
     * Writes every property of a non-null Event under the same names that fromJson reads; a null
     * event throws, so callers that may pass null must use nullSafe(). Null property values are
     * handed to the adapters as they are, and whether their keys then appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, event: Event?) {
        if (event == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eventId")
        stringAdapter.toJson(writer, event.eventId)
        writer.name("eventUrl")
        nullableStringAdapter.toJson(writer, event.eventUrl)
        writer.name("eventTitle")
        nullableStringAdapter.toJson(writer, event.eventTitle)
        writer.name("eventName")
        nullableStringAdapter.toJson(writer, event.eventName)
        writer.name("published")
        booleanAdapter.toJson(writer, event.published)
        writer.name("deleted")
        booleanAdapter.toJson(writer, event.deleted)
        writer.name("createdEventDate")
        nullableOffsetDateTimeAdapter.toJson(writer, event.createdEventDate)
        writer.name("updatedEventDate")
        nullableOffsetDateTimeAdapter.toJson(writer, event.updatedEventDate)
        writer.name("statCrewId")
        nullableStringAdapter.toJson(writer, event.statCrewId)
        writer.name("season")
        nullableSeasonAdapter.toJson(writer, event.season)
        writer.name("gameType")
        nullableStringAdapter.toJson(writer, event.gameType)
        writer.name("eventDate")
        nullableEventDateAdapter.toJson(writer, event.eventDate)
        writer.name("broadcastInfo")
        nullableBroadcastInfoAdapter.toJson(writer, event.broadcastInfo)
        writer.name("sport")
        nullableSportAdapter.toJson(writer, event.sport)
        writer.name("eventSchools")
        // The non-null list adapter matches fromJson, which rejects a null eventSchools list.
        listOfSchoolAdapter.toJson(writer, event.eventSchools)
        writer.name("h2h")
        booleanAdapter.toJson(writer, event.h2h)
        writer.name("hidden")
        booleanAdapter.toJson(writer, event.hidden)
        writer.name("cancelled")
        booleanAdapter.toJson(writer, event.cancelled)
        writer.name("bracketId")
        nullableStringAdapter.toJson(writer, event.bracketId)
        writer.name("isChampionshipGame")
        booleanAdapter.toJson(writer, event.isChampionshipGame)
        writer.endObject()
    }
}
