package app.schedule

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.m_2
import w8.f_2
import w8.g_2

/**
 * No field is forced with !!, so a response with none of these keys still yields a Championship
 * whose fields are all null.
 */
object EventLinksAdapter : b_2<Sport2.Championship> {
    /**
     * Position in this list equals the branch number in the when below; add names only at the
     * matching index.
     */
    private val RESPONSE_NAMES = listOf(
        "title", "eventUrlTitle", "eventUrl", "eventLogo", "ticketsUrl",
    )

    override fun b(
        reader: f_2,
        customScalarAdapters: m_2,
    ): Sport2.Championship {
        var title: String? = null
        var eventUrlTitle: String? = null
        var eventUrl: String? = null
        var eventLogo: Sport2.EventLogo? = null
        var ticketsUrl: String? = null
        loop@while (true) {
            when (reader.l1(RESPONSE_NAMES)) {
                0 -> title = d_2.i.b(reader, customScalarAdapters)
                1 -> eventUrlTitle = d_2.i.b(reader, customScalarAdapters)
                2 -> eventUrl = d_2.i.b(reader, customScalarAdapters)
                // eventLogo is the only field here decoded through a nested adapter; the other
                // four are plain strings.
                3 -> eventLogo = d_2.b(d_2.d(LogoSizesAdapter, false, 1, null)).b(reader, customScalarAdapters)
                4 -> ticketsUrl = d_2.i.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Sport2.Championship(
            title = title,
            eventUrlTitle = eventUrlTitle,
            eventUrl = eventUrl,
            eventLogo = eventLogo,
            ticketsUrl = ticketsUrl,
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: m_2,
        value: Sport2.Championship,
    ) {
        // All five keys are always written, in the same order as RESPONSE_NAMES, whether or not
        // each value is set.
        writer.w0("title")
        d_2.i.a(writer, customScalarAdapters, value.title)

        writer.w0("eventUrlTitle")
        d_2.i.a(writer, customScalarAdapters, value.eventUrlTitle)

        writer.w0("eventUrl")
        d_2.i.a(writer, customScalarAdapters, value.eventUrl)

        writer.w0("eventLogo")
        d_2.b(d_2.d(LogoSizesAdapter, false, 1, null)).a(writer, customScalarAdapters, value.eventLogo)

        writer.w0("ticketsUrl")
        d_2.i.a(writer, customScalarAdapters, value.ticketsUrl)
    }
}
