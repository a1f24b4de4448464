/*
 * Reads and writes Images as a JSON object keyed by the seven size names, sending every value
 * through one shared nullable-string adapter. fromJson records in a bitmask which keys appeared.
 * When all seven appeared, it calls the primary constructor directly. Otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection, so absent keys take their declared defaults.
 * That constructor is looked up on first need and then reused. toJson writes all seven fields in a
 * fixed order.
 */
package com.belvavo.android.core_data.network.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ImagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Images>() {
    /**
     * The key order here fixes the indexes that selectName returns, and both the cases 0 to 6 in
     * fromJson and the mask bits depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uhd", "hd_1080", "hd_720",
        "large", "medium", "small", "tiny")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uhd")

    /**
     * Holds the reflective constructor once it has been looked up, and is volatile so a reference
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Images>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Images").append(')')
    }

    override fun fromJson(reader: JsonReader): Images {
        var uhd: String? = null
        var hd1080: String? = null
        var hd720: String? = null
        var large: String? = null
        var medium: String? = null
        var small: String? = null
        var tiny: String? = null
        // Starts with every bit set, and each key read clears bit 1 shl its index, so any bit
        // still set marks a parameter that takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, so extra fields in the
                    // JSON do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null still clears its bit, so null is passed
                    // explicitly rather than defaulted, and the default is null as well.
                    uhd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    hd1080 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    hd720 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    large = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8).inv()
                }
                4 -> {
                    medium = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16).inv()
                }
                5 -> {
                    small = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32).inv()
                }
                6 -> {
                    tiny = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64).inv()
                }
            }
        }
        reader.endObject()
        // -128 has exactly the low seven bits clear, which means every key was present. For
        // example, if only small is given, mask0 = -1 and (32).inv() = -33, which is not -128, so
        // the reflective path runs.
        return if (mask0 == 0xffffff80.toInt()) {
            Images(
                uhd,
                hd1080,
                hd720,
                large,
                medium,
                small,
                tiny
            )
        } else {
            // The signature is the seven strings followed by the int mask and a
            // DefaultConstructorMarker, and null is passed for the marker.
            val localConstructor: Constructor<Images> = this.constructorRef ?:
            Images::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                uhd,
                hd1080,
                hd720,
                large,
                medium,
                small,
                tiny,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Images?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uhd")
        nullableStringAdapter.toJson(writer, value_.uhd)
        writer.name("hd_1080")
        nullableStringAdapter.toJson(writer, value_.hd1080)
        writer.name("hd_720")
        nullableStringAdapter.toJson(writer, value_.hd720)
        writer.name("large")
        nullableStringAdapter.toJson(writer, value_.large)
        writer.name("medium")
        nullableStringAdapter.toJson(writer, value_.medium)
        writer.name("small")
        nullableStringAdapter.toJson(writer, value_.small)
        writer.name("tiny")
        nullableStringAdapter.toJson(writer, value_.tiny)
        writer.endObject()
    }
}
