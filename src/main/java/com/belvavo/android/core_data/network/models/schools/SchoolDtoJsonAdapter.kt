/*
 * Converts SchoolDto to and from a JSON object with eleven keys, two of which are snake_case names
 * mapped onto camelCase properties. Reading accepts keys in any order, matches them against a
 * fixed Options table and dispatches by index to per-type adapters obtained from the supplied
 * Moshi. Unknown keys are skipped. Only id is required; every other field stays null when it is
 * absent or JSON null. Writing always emits all eleven keys in declaration order and hands null
 * values to the delegate adapters.
 */
package com.belvavo.android.core_data.network.models.schools

import com.belvavo.android.core_data.network.models.common.Images
import com.belvavo.android.core_data.network.models.networks.NetworkDto
import com.belvavo.android.core_data.network.models.sports.SportDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class SchoolDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SchoolDto>() {
    /**
     * The order here defines the indexes used by the when in fromJson; images_grayscale is 9 and
     * home_team is 10, so inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "abbr", "mascot", "sports", "networks",
        "url", "pac12", "images", "images_grayscale", "home_team")

    /**
     * The trailing string names the property in error messages; the adapter is the primitive int
     * one.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * One String adapter serves name, abbr, mascot and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * The adapter is requested with a parameterized List<SportDto> type so that Moshi resolves the
     * element adapter.
     */
    private val nullableListOfSportDtoAdapter: JsonAdapter<List<SportDto>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, SportDto::class.java),
            emptySet(), "sports")

    private val nullableListOfNetworkDtoAdapter: JsonAdapter<List<NetworkDto>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, NetworkDto::class.java),
            emptySet(), "networks")

    /**
     * Shared by pac12 and home_team.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
        emptySet(), "pac12")

    /**
     * Shared by images and images_grayscale.
     */
    private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(Images::class.java,
        emptySet(), "images")

    override fun toJson(writer: JsonWriter, value_: SchoolDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("abbr")
        nullableStringAdapter.toJson(writer, value_.abbr)
        writer.name("mascot")
        nullableStringAdapter.toJson(writer, value_.mascot)
        writer.name("sports")
        nullableListOfSportDtoAdapter.toJson(writer, value_.sports)
        writer.name("networks")
        nullableListOfNetworkDtoAdapter.toJson(writer, value_.networks)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("pac12")
        nullableBooleanAdapter.toJson(writer, value_.pac12)
        writer.name("images")
        nullableImagesAdapter.toJson(writer, value_.images)
        writer.name("images_grayscale")
        nullableImagesAdapter.toJson(writer, value_.imagesGrayscale)
        writer.name("home_team")
        nullableBooleanAdapter.toJson(writer, value_.homeTeam)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(SchoolDto).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SchoolDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SchoolDto {
        // id is boxed so that a missing key can be detected after the loop.
        var id: Int? = null
        var name: String? = null
        var abbr: String? = null
        var mascot: String? = null
        var sports: List<SportDto>? = null
        var networks: List<NetworkDto>? = null
        var url: String? = null
        var pac12: Boolean? = null
        var images: Images? = null
        var imagesGrayscale: Images? = null
        var homeTeam: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws here; a repeated id key overwrites the earlier
                    // value.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                // Nullable fields accept JSON null, and a repeated key keeps the last value seen.
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> abbr = nullableStringAdapter.fromJson(reader)
                3 -> mascot = nullableStringAdapter.fromJson(reader)
                4 -> sports = nullableListOfSportDtoAdapter.fromJson(reader)
                5 -> networks = nullableListOfNetworkDtoAdapter.fromJson(reader)
                6 -> url = nullableStringAdapter.fromJson(reader)
                7 -> pac12 = nullableBooleanAdapter.fromJson(reader)
                8 -> images = nullableImagesAdapter.fromJson(reader)
                9 -> imagesGrayscale = nullableImagesAdapter.fromJson(reader)
                10 -> homeTeam = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested arrays or objects, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent id throws missingProperty: {"name":"X"} fails, while {"id":3} yields a
        // SchoolDto with every other field null.
        return SchoolDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            abbr = abbr,
            mascot = mascot,
            sports = sports,
            networks = networks,
            url = url,
            pac12 = pac12,
            images = images,
            imagesGrayscale = imagesGrayscale,
            homeTeam = homeTeam
        )
    }
}
