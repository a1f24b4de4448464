package brackets

import com.belvavo.android.core_data.db.epg.Epg
import com.belvavo.android.core_data.db.event.EventContext

/** An on-now program with the live event context of its event, when it has enhanced scores. */
data class EpgEntry(val epg: Epg, val eventContext: EventContext?)
