package com.belvavo.android.core_data.db.typeconverters

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.OffsetDateTime

class OffsetDateTimeConverterTest {

    @Test
    fun storedTimeReadsBackUnchanged() {
        val converter = OffsetDateTimeConverter()
        val time = OffsetDateTime.parse("2021-03-04T19:30:15-08:00")

        val stored = converter.offsetDateTimeToString(time)

        assertEquals("2021-03-04T19:30:15-08:00", stored)
        assertEquals(time, converter.stringToOffsetDateTime(stored))
    }
}
