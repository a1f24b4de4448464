/*
 * Reads and writes a Sport as a JSON object with twenty-one named fields, passing each value to
 * one of five typed adapters looked up from the Moshi instance at construction. fromJson walks the
 * object once, storing each known field in a local and clearing that field's bit in a mask. After
 * the object closes, the mask decides between calling the Sport constructor directly and calling,
 * by reflection, a synthetic constructor that fills in default values. That reflected constructor
 * is cached in a field so later reads can reuse it. toJson writes all fields in a fixed order.
 */
package com.belvavo.android.core_data.db.sport

import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [Sport].
 */
@Suppress("unused", "DEPRECATION")
class SportJsonAdapter(moshi: Moshi) :
    JsonAdapter<Sport>() {
    /**
     * Cached reflective constructor, set by the first fromJson call that needs default values;
     * volatile so other threads see the stored reference, and a race only repeats a lookup that
     * finds an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Sport>? = null

    /**
     * Names are matched by position: selectName returns the index in this list, so index 0 is
     * sportId and index 20 is standings, and both the when branches and the mask bits (1 shl
     * index) in fromJson depend on this order.
     */
    private val options =
        JsonReader.Options.of(
            "sportId",
            "sportName",
            "shortName",
            "menuLabel",
            "abbreviation",
            "defaultDuration",
            "defaultSeasonDisplayed",
            "featured",
            "featuredWeight",
            "videoFilterWeight",
            "weight",
            "hasContext",
            "hasScores",
            "hasEnhancedScoreUnits",
            "icon",
            "inSeason",
            "isVisible",
            "sportUrl",
            "schedule",
            "scores",
            "standings"
        )

    /**
     * Primitive Int adapter, used only for sportId; fromJson turns a JSON null from it into an
     * unexpectedNull error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "sportId"
    )

    /**
     * One nullable String adapter serves all nine string fields, for reading and for writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sportName"
    )

    /**
     * Boxed Int adapter, so a JSON null reads as null; shared by defaultDuration, featuredWeight,
     * videoFilterWeight and weight.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "defaultDuration"
    )

    /**
     * Primitive Boolean adapter shared by the six flag fields; each caller in fromJson turns a
     * null result into an unexpectedNull error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "featured"
    )

    private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(
        Images::class.java,
        emptySet(),
        "icon"
    )

    /**
     * Expects the reader to be at the start of an object. sportId is required: a JSON null throws
     * at once and an absent key throws missingProperty after the object closes. Any other field
     * may be absent, in which case Sport's own default applies. An explicit null is accepted for
     * nullable fields but rejected for the Boolean ones.
     */
    override fun fromJson(reader: JsonReader): Sport {
        var sportId: Int? = null
        var sportName: String? = null
        var shortName: String? = null
        var menuLabel: String? = null
        var abbreviation: String? = null
        var defaultDuration: Int? = null
        var defaultSeasonDisplayed: String? = null
        // The Boolean locals start at false rather than null because the reflective path passes
        // them into primitive boolean parameters, where a null would make newInstance fail; the
        // false is ignored whenever that field's mask bit is still set.
        var featured: Boolean? = false
        var featuredWeight: Int? = null
        var videoFilterWeight: Int? = null
        var weight: Int? = null
        var hasContext: Boolean? = false
        var hasScores: Boolean? = false
        var hasEnhancedScoreUnits: Boolean? = false
        var icon: Images? = null
        var inSeason: Boolean? = false
        var isVisible: Boolean? = false
        var sportUrl: String? = null
        var schedule: String? = null
        var scores: String? = null
        var standings: String? = null
        // Each bit still set marks a constructor parameter that takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, its value is read again and the later value wins, since
            // each branch simply overwrites its local.
            when (reader.selectName(options)) {
                // sportId clears no mask bit because it has no default, so bit 0 stays set and the
                // all-present check below allows for that.
                0 -> sportId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sportId", "sportId", reader)
                1 -> {
                    sportName = nullableStringAdapter.fromJson(reader)
                    // Bit n matches options index n and the nth constructor parameter; here 0x2 is
                    // 1 shl 1 for sportName. The bit is cleared even when the value read is null,
                    // so an explicit null replaces the default instead of triggering it.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    menuLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    abbreviation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    defaultDuration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    defaultSeasonDisplayed = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // A JSON null here throws at once instead of being stored, because the flag is
                    // a non-null Boolean in Sport.
                    featured = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("featured", "featured", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    featuredWeight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    videoFilterWeight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    weight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    hasContext = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasContext", "hasContext", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    hasScores = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasScores", "hasScores", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    hasEnhancedScoreUnits = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasEnhancedScoreUnits", "hasEnhancedScoreUnits", reader
                        )
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    icon = nullableImagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    inSeason = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inSeason", "inSeason", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    isVisible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVisible", "isVisible", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    sportUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    schedule = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    scores = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    standings = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                -1 -> {
                    // Unknown names are dropped together with their whole value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before building the Sport, leaving the reader just past this
        // object for any enclosing parse.
        reader.endObject()
        // 0x1FFFFE has bits 1 through 20 set, so its inverse equals mask0 only when all twenty
        // defaultable fields were seen. For example, a payload without weight leaves bit 10
        // (0x400) set, the comparison fails and the reflective path below runs.
        if (mask0 == 0x1FFFFE.inv()) {
            // Path without reflection; the casts cannot fail because each Boolean local holds
            // either its starting false or a non-null value that was read.
            return Sport(
                sportId = sportId ?: throw Util.missingProperty("sportId", "sportId", reader),
                sportName = sportName,
                shortName = shortName,
                menuLabel = menuLabel,
                abbreviation = abbreviation,
                defaultDuration = defaultDuration,
                defaultSeasonDisplayed = defaultSeasonDisplayed,
                featured = featured as Boolean,
                featuredWeight = featuredWeight,
                videoFilterWeight = videoFilterWeight,
                weight = weight,
                hasContext = hasContext as Boolean,
                hasScores = hasScores as Boolean,
                hasEnhancedScoreUnits = hasEnhancedScoreUnits as Boolean,
                icon = icon,
                inSeason = inSeason as Boolean,
                isVisible = isVisible as Boolean,
                sportUrl = sportUrl,
                schedule = schedule,
                scores = scores,
                standings = standings
            )
        }
        // Some values are missing: use the synthetic constructor that applies default values.
        val localConstructor: Constructor<Sport> = this.constructorRef
            ?: Sport::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Images::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask fills the Int parameter after the twenty-one fields, so the synthetic
        // constructor substitutes Sport's default for every parameter whose bit is set, and the
        // trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot. A local that was never read can
        // be passed because its set bit tells the constructor to ignore it.
        return localConstructor.newInstance(
            sportId ?: throw Util.missingProperty("sportId", "sportId", reader),
            sportName,
            shortName,
            menuLabel,
            abbreviation,
            defaultDuration,
            defaultSeasonDisplayed,
            featured,
            featuredWeight,
            videoFilterWeight,
            weight,
            hasContext,
            hasScores,
            hasEnhancedScoreUnits,
            icon,
            inSeason,
            isVisible,
            sportUrl,
            schedule,
            scores,
            standings,
            mask0,
            null
        )
    }

    /**
     * A null Sport is rejected here rather than written as JSON null, so callers that may hold
     * null must use the adapter's nullSafe form.
     */
    override fun toJson(writer: JsonWriter, value_: Sport?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each field name is written in the same order as options; whether names with a null value
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sportId")
        intAdapter.toJson(writer, value_.sportId)
        writer.name("sportName")
        nullableStringAdapter.toJson(writer, value_.sportName)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("menuLabel")
        nullableStringAdapter.toJson(writer, value_.menuLabel)
        writer.name("abbreviation")
        nullableStringAdapter.toJson(writer, value_.abbreviation)
        writer.name("defaultDuration")
        nullableIntAdapter.toJson(writer, value_.defaultDuration)
        writer.name("defaultSeasonDisplayed")
        nullableStringAdapter.toJson(writer, value_.defaultSeasonDisplayed)
        writer.name("featured")
        booleanAdapter.toJson(writer, value_.featured)
        writer.name("featuredWeight")
        nullableIntAdapter.toJson(writer, value_.featuredWeight)
        writer.name("videoFilterWeight")
        nullableIntAdapter.toJson(writer, value_.videoFilterWeight)
        writer.name("weight")
        nullableIntAdapter.toJson(writer, value_.weight)
        writer.name("hasContext")
        booleanAdapter.toJson(writer, value_.hasContext)
        writer.name("hasScores")
        booleanAdapter.toJson(writer, value_.hasScores)
        writer.name("hasEnhancedScoreUnits")
        booleanAdapter.toJson(writer, value_.hasEnhancedScoreUnits)
        writer.name("icon")
        nullableImagesAdapter.toJson(writer, value_.icon)
        writer.name("inSeason")
        booleanAdapter.toJson(writer, value_.inSeason)
        writer.name("isVisible")
        booleanAdapter.toJson(writer, value_.isVisible)
        writer.name("sportUrl")
        nullableStringAdapter.toJson(writer, value_.sportUrl)
        writer.name("schedule")
        nullableStringAdapter.toJson(writer, value_.schedule)
        writer.name("scores")
        nullableStringAdapter.toJson(writer, value_.scores)
        writer.name("standings")
        nullableStringAdapter.toJson(writer, value_.standings)
        writer.endObject()
    }

    /**
     * The 27 is only a capacity hint for the builder; the result is GeneratedJsonAdapter(Sport).
     */
    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(")
            append("Sport")
            append(')')
        }
    }
}
