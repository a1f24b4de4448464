package app.mapping

import org.junit.Assert.assertEquals
import org.junit.Test

class FormatsKtTest {

    @Test
    fun periodsGetEnglishOrdinals() {
        assertEquals(listOf("1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 22).map { it.toOrdinal() })
    }
}
