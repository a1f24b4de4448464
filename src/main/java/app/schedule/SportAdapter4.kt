package app.schedule

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.m_2
import w8.f_2
import w8.g_2

/**
 * Reads the typename, then ShowAdapter2 reads the same object, and Show2 holds both.
 */
object SportAdapter4 : b_2<EventVod.Show2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun b(
        reader: f_2,
        customScalarAdapters: m_2,
    ): EventVod.Show2 {
        // If "__typename" never arrives this stays null, and typename!! below throws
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
        val show = ShowAdapter2.b(reader, customScalarAdapters)
        return EventVod.Show2(typename!!, show)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: m_2,
        value: EventVod.Show2,
    ) {
        // The typename key is written first, then ShowAdapter2 adds the show fragment's keys.
        writer.w0("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)

        ShowAdapter2.a(writer, customScalarAdapters, value.show)
    }
}
