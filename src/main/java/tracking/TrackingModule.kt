package tracking

import com.belvavo.android.core.util.RatingPromptStore
import org.koin.core.module.Module
import org.koin.dsl.module

/** What counts the user's viewing: the video views that lead to the rating prompt. */
fun getTrackingModule(): Module = module {
    single { RatingPromptStore(get()) }
}
