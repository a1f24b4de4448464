/*
 * Prefixes an EPG title with its first sport's short name, and returns null when the title is
 * null.
 */
package app.format

import com.belvavo.android.core_data.db.epg.Epg

class EpgDisplayTitleFormatter {
  fun formatDisplayTitle(epg: Epg) =
    epg.epgTitle?.let { title ->
      epg.sports.firstOrNull()?.shortName?.let { shortName ->
        "$shortName: $title"
      } ?: title
    }
}
