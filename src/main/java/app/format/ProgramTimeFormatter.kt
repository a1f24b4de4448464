package app.format

import app.mapping.formatPattern
import com.belvavo.android.core.ui.components.contenttiles.capitalizePrefix
import com.belvavo.android.core_data.db.epg.ProgramTime

/**
 * Only the first program time is used; an empty list or a missing start yields null.
 */
class ProgramTimeFormatter {

  /**
   * Formats the [ProgramTime.start] of the first of [programTimes] as `MMM dd - h:mm a`, capitalized.
   *
   * @return the formatted start, or null if there is none
   */
  fun formatProgramTime(programTimes: List<ProgramTime>) =
    programTimes.firstOrNull()?.start?.formatPattern("MMM dd - h:mm a")?.capitalizePrefix()
}
