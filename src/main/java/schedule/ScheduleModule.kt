package schedule

import org.koin.core.module.Module
import org.koin.dsl.module

fun getScheduleModule(): Module = module {
}
