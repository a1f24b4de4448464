/*
 * Converts JSON objects with nineteen known keys to and from SportDto through Moshi. A single
 * adapter per value type is shared by every field of that type. fromJson reads in one pass, skips
 * unknown keys and lets a repeated key overwrite its earlier value. Only id is required; every
 * other property stays null when absent or null in the JSON. toJson writes all nineteen keys in
 * the order options gives them.
 */
package com.belvavo.android.core_data.network.models.sports

import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SportDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportDto>() {

    /**
     * Each name's position is the index handled in fromJson's when (0 to 18). For example, "abbr"
     * is index 5 and fills abbreviation. Adding or reordering a name means changing those branches
     * and the write order in toJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "weight", "featured", "featured_weight", "abbr",
        "menu_label", "short_name", "has_scores", "in_season", "is_visible",
        "url", "schedule", "standings", "scores", "default_duration",
        "icon", "default_season_displayed", "has_context",
    )

    /**
     * The primitive int type is used only for the required id. The nullable fields go through the
     * boxed Integer adapter instead.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Shared by every optional string field: name, abbr, menu_label, short_name, url, schedule,
     * standings, scores and default_season_displayed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Boxed Integer type, so a JSON null reads as null. It is shared by weight, featured_weight
     * and default_duration.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "weight")

    /**
     * Shared by the five optional flags: featured, has_scores, in_season, is_visible and
     * has_context.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "featured")

    /**
     * icon is a nested object whose parsing is left entirely to the Images adapter from Moshi.
     */
    private val nullableImagesAdapter: JsonAdapter<Images?> =
        moshi.adapter(Images::class.java, emptySet(), "icon")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("SportDto").append(')')
    }

    /**
     * Every local starts as null so that, after the loop, null means either "never seen" or
     * "explicit JSON null". The only field where that difference matters is id.
     */
    override fun fromJson(reader: JsonReader): SportDto {
        var id: Int? = null
        var name: String? = null
        var weight: Int? = null
        var featured: Boolean? = null
        var featuredWeight: Int? = null
        var abbreviation: String? = null
        var menuLabel: String? = null
        var shortName: String? = null
        var hasScores: Boolean? = null
        var inSeason: Boolean? = null
        var isVisible: Boolean? = null
        var url: String? = null
        var schedule: String? = null
        var standings: String? = null
        var scores: String? = null
        var defaultDuration: Int? = null
        var icon: Images? = null
        var defaultSeasonDisplayed: String? = null
        var hasContext: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // id is the only field where an explicit JSON null throws rather than being
                // stored.
                0 -> id =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> weight = nullableIntAdapter.fromJson(reader)
                3 -> featured = nullableBooleanAdapter.fromJson(reader)
                4 -> featuredWeight = nullableIntAdapter.fromJson(reader)
                5 -> abbreviation = nullableStringAdapter.fromJson(reader)
                6 -> menuLabel = nullableStringAdapter.fromJson(reader)
                7 -> shortName = nullableStringAdapter.fromJson(reader)
                8 -> hasScores = nullableBooleanAdapter.fromJson(reader)
                9 -> inSeason = nullableBooleanAdapter.fromJson(reader)
                10 -> isVisible = nullableBooleanAdapter.fromJson(reader)
                11 -> url = nullableStringAdapter.fromJson(reader)
                12 -> schedule = nullableStringAdapter.fromJson(reader)
                13 -> standings = nullableStringAdapter.fromJson(reader)
                14 -> scores = nullableStringAdapter.fromJson(reader)
                15 -> defaultDuration = nullableIntAdapter.fromJson(reader)
                16 -> icon = nullableImagesAdapter.fromJson(reader)
                17 -> defaultSeasonDisplayed = nullableStringAdapter.fromJson(reader)
                18 -> hasContext = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only id is checked for presence. For example, {"id": 3} gives a SportDto with id 3 and
        // every other property null, while {"name": "x"} throws missingProperty for id.
        return SportDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            weight = weight,
            featured = featured,
            featuredWeight = featuredWeight,
            abbreviation = abbreviation,
            menuLabel = menuLabel,
            shortName = shortName,
            hasScores = hasScores,
            inSeason = inSeason,
            isVisible = isVisible,
            url = url,
            schedule = schedule,
            standings = standings,
            scores = scores,
            defaultDuration = defaultDuration,
            icon = icon,
            defaultSeasonDisplayed = defaultSeasonDisplayed,
            hasContext = hasContext,
        )
    }

    override fun toJson(writer: JsonWriter, value: SportDto?) {
        // A null DTO is refused rather than written as JSON null. Use nullSafe() when nulls must
        // be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is followed at once by its value, because JsonWriter needs a value after every
        // name inside an object.
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("weight"); nullableIntAdapter.toJson(writer, value.weight)
        writer.name("featured"); nullableBooleanAdapter.toJson(writer, value.featured)
        writer.name("featured_weight"); nullableIntAdapter.toJson(writer, value.featuredWeight)
        writer.name("abbr"); nullableStringAdapter.toJson(writer, value.abbreviation)
        writer.name("menu_label"); nullableStringAdapter.toJson(writer, value.menuLabel)
        writer.name("short_name"); nullableStringAdapter.toJson(writer, value.shortName)
        writer.name("has_scores"); nullableBooleanAdapter.toJson(writer, value.hasScores)
        writer.name("in_season"); nullableBooleanAdapter.toJson(writer, value.inSeason)
        writer.name("is_visible"); nullableBooleanAdapter.toJson(writer, value.isVisible)
        writer.name("url"); nullableStringAdapter.toJson(writer, value.url)
        writer.name("schedule"); nullableStringAdapter.toJson(writer, value.schedule)
        writer.name("standings"); nullableStringAdapter.toJson(writer, value.standings)
        writer.name("scores"); nullableStringAdapter.toJson(writer, value.scores)
        writer.name("default_duration"); nullableIntAdapter.toJson(writer, value.defaultDuration)
        writer.name("icon"); nullableImagesAdapter.toJson(writer, value.icon)
        writer.name("default_season_displayed"); nullableStringAdapter.toJson(writer, value.defaultSeasonDisplayed)
        writer.name("has_context"); nullableBooleanAdapter.toJson(writer, value.hasContext)
        writer.endObject()
    }
}
