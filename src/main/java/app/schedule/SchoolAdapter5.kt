/*
 * Converts a school object between JSON and School2. The id, name, abbr and isPac12 fields are
 * required. The isHomeTeam and images fields may be null or absent. Images are delegated to
 * OnBoardingImagesAdapter inside a buffered object. fromJson builds the result positionally, so
 * its argument order is tied to School2's constructor.
 */
package app.schedule

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SchoolAdapter5 : Adapter<School2> {
    /**
     * The positions here are the branch numbers below, for example "isPac12" at 3 and "images" at
     * 5.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "abbr", "isPac12", "isHomeTeam", "images")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): School2 {
        // The JSON key "id" is held in schoolId, and the locals stay null until their key is seen.
        var schoolId: Int? = null
        var name: String? = null
        var abbr: String? = null
        var isPac12: Boolean? = null
        var isHomeTeam: Boolean? = null
        var images: School2.SchoolImages? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> schoolId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> abbr = StringAdapter.fromJson(reader, customScalarAdapters)
                // isPac12 uses the non-null BooleanAdapter, so a JSON null fails the parse, while
                // isHomeTeam below accepts null.
                3 -> isPac12 = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isHomeTeam = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Buffering with obj(true) gives OnBoardingImagesAdapter a copy of the images
                // object that can be re-read.
                5 -> images = OnBoardingImagesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The arguments are positional, so School2 must take id, name, abbr, isPac12, isHomeTeam
        // and images in that order. Swapping name and abbr, both Strings, would still compile but
        // mix their values. The !! checks throw when any of the first four keys was missing.
        return School2(schoolId!!, name!!, abbr!!, isPac12!!, isHomeTeam, images)
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order, with nulls written as JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: School2,
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("abbr")
        StringAdapter.toJson(writer, customScalarAdapters, value.abbr)

        writer.name("isPac12")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPac12)

        writer.name("isHomeTeam")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHomeTeam)

        writer.name("images")
        // Uses the same buffered OnBoardingImagesAdapter chain as fromJson, so a written School2
        // reads back unchanged.
        OnBoardingImagesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    }
}
