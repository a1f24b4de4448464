package mapping

import app.mapping.fromDate
import java.time.OffsetDateTime
import java.util.Date

/** The date's instant in the device's zone (the name RankingsRepository imports for app.mapping's fromDate). */
fun Date.toOffsetDateTime(): OffsetDateTime = fromDate()
