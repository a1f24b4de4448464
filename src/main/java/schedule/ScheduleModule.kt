package schedule

import org.koin.core.module.Module
import org.koin.dsl.module

/** The scores screens' view models are in scoresModule and bracketsModule, which the Application loads. */
fun getScheduleModule(): Module = module {
}
