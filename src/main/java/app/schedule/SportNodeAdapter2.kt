package app.schedule

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.m_2
import w8.f_2
import w8.g_2

/**
 * Reads the typename, then CaptionUrlsAdapter reads the same object; both end up in Captions2.
 */
object SportNodeAdapter2 : b_2<Vod2.Captions2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun b(
        reader: f_2,
        customScalarAdapters: m_2,
    ): Vod2.Captions2 {
        // If "__typename" is absent this stays null, and typename!! below throws
        // NullPointerException.
        var typename: String? = null
        loop@while (true) {
            when (reader.l1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the object from the start
        reader.w()
        val videoCaptions = CaptionUrlsAdapter.b(reader, customScalarAdapters)
        return Vod2.Captions2(typename!!, videoCaptions)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: m_2,
        value: Vod2.Captions2,
    ) {
        // The typename key goes first, then the captions fragment's keys in the same object.
        writer.w0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)

        CaptionUrlsAdapter.a(writer, customScalarAdapters, value.videoCaptions)
    }
}
