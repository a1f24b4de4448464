package app.schedule

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.m_2
import w8.f_2
import w8.g_2

object SchoolAdapter5 : b_2<School2> {
    /**
     * Each name's position is its branch number in the when below, so reorder both together or
     * fields land in the wrong variables.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "abbr", "isPac12", "isHomeTeam", "images")

    override fun b(
        reader: f_2,
        customScalarAdapters: m_2,
    ): School2 {
        var schoolId: Int? = null
        var name: String? = null
        var abbr: String? = null
        var isPac12: Boolean? = null
        var isHomeTeam: Boolean? = null
        var images: School2.SchoolImages? = null
        loop@while (true) {
            when (reader.l1(RESPONSE_NAMES)) {
                0 -> schoolId = d_2.b.b(reader, customScalarAdapters)
                1 -> name = d_2.a.b(reader, customScalarAdapters)
                2 -> abbr = d_2.a.b(reader, customScalarAdapters)
                3 -> isPac12 = d_2.f.b(reader, customScalarAdapters)
                // isHomeTeam is read with a different adapter than isPac12, matching that it is
                // passed on without !!.
                4 -> isHomeTeam = d_2.l.b(reader, customScalarAdapters)
                5 -> images = d_2.b(d_2.c(OnBoardingImagesAdapter, true)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id, name, abbr and isPac12 are required, and a missing one throws NullPointerException
        // here. isHomeTeam and images may stay null.
        return School2(schoolId!!, name!!, abbr!!, isPac12!!, isHomeTeam, images)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: m_2,
        value: School2,
    ) {
        writer.w0("id")
        d_2.b.a(writer, customScalarAdapters, value.schoolId)

        writer.w0("name")
        d_2.a.a(writer, customScalarAdapters, value.name)

        writer.w0("abbr")
        d_2.a.a(writer, customScalarAdapters, value.abbr)

        writer.w0("isPac12")
        d_2.f.a(writer, customScalarAdapters, value.isPac12)

        writer.w0("isHomeTeam")
        d_2.l.a(writer, customScalarAdapters, value.isHomeTeam)

        // The key is always written, even when value.images is null.
        writer.w0("images")
        d_2.b(d_2.c(OnBoardingImagesAdapter, true)).a(writer, customScalarAdapters, value.images)
    }
}
