package app.schedule

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.m_2
import w8.f_2
import w8.g_2

/**
 * Wraps the School fragment: the typename is read first, then SchoolAdapter3 reads the same
 * object, and both go into School2.
 */
object SchoolNodeAdapter : b_2<EventVod.School2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun b(
        reader: f_2,
        customScalarAdapters: m_2,
    ): EventVod.School2 {
        // If "__typename" never appears this stays null, and typename!! below throws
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
        val eventSchool = SchoolAdapter3.b(reader, customScalarAdapters)
        return EventVod.School2(typename!!, eventSchool)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: m_2,
        value: EventVod.School2,
    ) {
        // The typename key goes first, then the fragment's own keys in the same object.
        writer.w0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)

        SchoolAdapter3.a(writer, customScalarAdapters, value.eventSchool)
    }
}
