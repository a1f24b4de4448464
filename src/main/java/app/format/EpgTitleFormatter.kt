package app.format

import com.belvavo.android.core_data.db.epg.Epg

class EpgTitleFormatter {

  /**
   * Formats the title of [epg] as a readable string.
   *
   * Uses the [Epg.epgTitle], or the [Epg.shortTitle] as a fallback, and prefixes it with the
   * short name of the first sport when there is one.
   *
   * @param epg The program being formatted.
   * @return The formatted title of the program.
   */
  fun formatTitle(epg: Epg): String {
    val sportName = epg.sports.firstOrNull()?.shortName
    // Never null: a missing title becomes empty, so with a sport the result is its name followed
    // by ": ".
    return (epg.epgTitle ?: epg.shortTitle).orEmpty().let {
      when (sportName) {
        null -> it
        else -> "$sportName: ${it}"
      }
    }
  }
}
