package app.schedule

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.m_2
import w8.f_2
import w8.g_2

/**
 * Pairs the typename with the fragment that ImagesAdapter reads from the same object into one
 * ProgramImages.
 */
object EventImagesAdapter : b_2<PlayerProgram.ProgramImages> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun b(
        reader: f_2,
        customScalarAdapters: m_2,
    ): PlayerProgram.ProgramImages {
        // If "__typename" is missing this stays null, and typename!! below throws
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
        val videoImage = ImagesAdapter.b(reader, customScalarAdapters)
        return PlayerProgram.ProgramImages(typename!!, videoImage)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: m_2,
        value: PlayerProgram.ProgramImages,
    ) {
        // The typename key goes first; ImagesAdapter then adds the fragment's keys beside it.
        writer.w0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)

        ImagesAdapter.a(writer, customScalarAdapters, value.videoImage)
    }
}
