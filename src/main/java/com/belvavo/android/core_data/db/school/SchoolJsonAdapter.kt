/*
 * Converts School to and from JSON with Moshi, passing each property to a per-type adapter that is
 * obtained once from the Moshi instance. fromJson reads keys in any order into nullable locals and
 * records in a bitmask which defaultable properties appeared. When all ten appeared it calls the
 * primary constructor; otherwise it calls School's defaults constructor, which is looked up by
 * reflection once and then cached. toJson writes all eleven properties. id is required in both
 * directions, and sports may be absent but never null.
 */
package com.belvavo.android.core_data.db.school

import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.models.common.Images
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class SchoolJsonAdapter(
        moshi: Moshi
) : JsonAdapter<School>() {

    /**
     * Key order fixes the indices that selectName returns, so each when branch in fromJson must
     * match its position here: id is 0 and homeTeam is 10.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "name", "abbr", "mascot", "sports", "url", "pac12", "images", "imagesGrayscale", "expirationDate", "homeTeam")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val listOfSportAdapter: JsonAdapter<List<Sport>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Sport::class.java), emptySet(), "sports")

    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, so a JSON null decodes to null for
     * both pac12 and homeTeam, which share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "pac12")

    private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(Images::class.java, emptySet(), "images")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "expirationDate")

    /**
     * Cached defaults constructor. Volatile makes a value set by one thread visible to the others;
     * a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<School>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter").append('(').append("School").append(')') }

    @Suppress("LongMethod", "ComplexMethod", "ReturnCount")
    override fun fromJson(reader: JsonReader): School {
        var id: Int? = null
        var name: String? = null
        var abbr: String? = null
        var mascot: String? = null
        var sports: List<Sport>? = null
        var url: String? = null
        var pac12: Boolean? = null
        var images: Images? = null
        var imagesGrayscale: Images? = null
        var expirationDate: OffsetDateTime? = null
        var homeTeam: Boolean? = null
        // A cleared bit marks a defaultable parameter that was present in the JSON
        var mask = -1

        // Bit n of mask stands for constructor parameter n. id is parameter 0 and has no default,
        // so its bit is never cleared; the other keys clear bits from 0x2 for name through 0x400
        // for homeTeam.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. A repeated
            // key runs its branch again, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null id is rejected; a missing id is caught only after the loop.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    abbr = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    mascot = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // sports may be omitted but not null: a JSON null throws rather than falling
                    // back to the empty-list default.
                    sports = listOfSportAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sports", "sports",
                            reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    pac12 = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    images = nullableImagesAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    imagesGrayscale = nullableImagesAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    expirationDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    homeTeam = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all ten defaultable bits removes 0x7FE from -1, which gives -2047. For example,
        // JSON without url leaves 0x20 set, so mask is -2015 and the defaults path runs instead.
        if (mask == -2047) {
            // Every defaultable key was present here, so sports went through its non-null branch
            // and the cast holds; a missing id still throws missingProperty.
            return School(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name,
                    abbr = abbr,
                    mascot = mascot,
                    sports = sports as List<Sport>,
                    url = url,
                    pac12 = pac12,
                    images = images,
                    imagesGrayscale = imagesGrayscale,
                    expirationDate = expirationDate,
                    homeTeam = homeTeam
            )
        }
        // Some parameters were absent: let the synthetic defaults constructor fill them in
        val localConstructor: Constructor<School> = this.constructorRef
                ?: School::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Images::class.java,
                        Images::class.java,
                        OffsetDateTime::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments follow the parameter order, then the mask, whose set bits tell the constructor
        // which parameters to replace with their defaults, then null for the marker. The nulls
        // passed for absent keys are ignored.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                abbr,
                mascot,
                sports,
                url,
                pac12,
                images,
                imagesGrayscale,
                expirationDate,
                homeTeam,
                mask,
                null
        )
    }

    @Suppress("LongMethod")
    override fun toJson(writer: JsonWriter,
                        value_: School?) {
        // This adapter does not accept null itself; nullable School values need it wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Properties are written in declaration order starting with id; fromJson accepts any key
        // order, so this order only shapes the output.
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
        listOfSportAdapter.toJson(writer, value_.sports)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("pac12")
        nullableBooleanAdapter.toJson(writer, value_.pac12)
        writer.name("images")
        nullableImagesAdapter.toJson(writer, value_.images)
        writer.name("imagesGrayscale")
        nullableImagesAdapter.toJson(writer, value_.imagesGrayscale)
        writer.name("expirationDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.expirationDate)
        writer.name("homeTeam")
        nullableBooleanAdapter.toJson(writer, value_.homeTeam)
        writer.endObject()
    }
}
