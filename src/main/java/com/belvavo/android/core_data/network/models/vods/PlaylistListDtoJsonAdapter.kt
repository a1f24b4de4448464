/*
 * Reads and writes the one-key object that holds a list of PlaylistDto. fromJson skips unknown
 * keys and hands the playlists array to a list adapter, which uses PlaylistDto's adapter for each
 * element. It fails if the key is absent or null.
 */
package com.belvavo.android.core_data.network.models.vods

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaylistListDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistListDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("playlists")

    /**
     * Moshi resolves List<PlaylistDto> to a collection adapter that applies the element adapter to
     * each entry.
     */
    private val listOfPlaylistDtoAdapter: JsonAdapter<List<PlaylistDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, PlaylistDto::class.java), emptySet(), "playlists")

    override fun fromJson(reader: JsonReader): PlaylistListDto {
        var _playlists: List<PlaylistDto>? = null
        var _set__playlists = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike PlaylistDto's optional lists, this one is required, so a null result
                    // throws; an empty array is accepted.
                    _playlists = listOfPlaylistDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlists", "playlists", reader)
                    _set__playlists = true
                }
            }
        }
        reader.endObject()
        return PlaylistListDto(
            playlists = if (_set__playlists) {
                // This branch is reached only after a non-null list was stored.
                _playlists!!
            } else {
                throw Util.missingProperty("playlists", "playlists", reader)
            }
        )
    }

    /**
     * A null top-level value is rejected, as in PlaylistDtoJsonAdapter.
     */
    override fun toJson(writer: JsonWriter, dto: PlaylistListDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playlists")
        listOfPlaylistDtoAdapter.toJson(writer, dto.playlists)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 fits the result exactly: 21 characters for GeneratedJsonAdapter(, 15 for
        // PlaylistListDto and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("PlaylistListDto")
            append(')')
        }
    }
}
