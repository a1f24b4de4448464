/*
 * A Moshi adapter that reads and writes `EpgNetwork` as a JSON object with the keys "network" and
 * "trackSegmentId". Names are matched by position in an `Options` table. Each value is delegated
 * to a nullable adapter obtained from the supplied `Moshi` instance. Keys missing from the input
 * leave their property null.
 */
package com.belvavo.android.core_data.db.epg

import com.belvavo.android.core_data.db.network.Network
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EpgNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpgNetwork>() {

    /**
     * Indexes 0 and 1 here correspond to the `when` branches in `fromJson`, so reordering these
     * names changes which property receives which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("network",
            "trackSegmentId")

    private val nullableNetworkAdapter: JsonAdapter<Network?> = moshi.adapter<Network?>(Network::class.java,
            emptySet(), "network")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "trackSegmentId")

    /**
     * The label identifies this adapter in Moshi's diagnostic output.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("EpgNetwork").append(')') }

    /**
     * `selectName` returns -1 for keys outside `options`, and those keys are skipped. If a key
     * repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): EpgNetwork {
        var network: Network? = null
        var trackSegmentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> network = this.nullableNetworkAdapter.fromJson(reader)
                1 -> trackSegmentId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // `endObject` consumes the closing brace, so the reader is left positioned after this
        // object.
        reader.endObject()
        return EpgNetwork(
            network = network,
            trackSegmentId = trackSegmentId
        )
    }

    override fun toJson(writer: JsonWriter, value_: EpgNetwork?) {
        if (value_ == null) {
            // Null values are rejected here, so a nullable `EpgNetwork` needs this adapter wrapped
            // with `nullSafe()`.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written. A null value is handed to the nullable adapter, and
        // whether it appears in the output depends on the writer's null-serialising setting.
        writer.name("network")
        this.nullableNetworkAdapter.toJson(writer, value_.network)
        writer.name("trackSegmentId")
        this.nullableStringAdapter.toJson(writer, value_.trackSegmentId)
        writer.endObject()
    }
}
