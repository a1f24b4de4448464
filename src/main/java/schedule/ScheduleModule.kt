package schedule

import com.belvavo.android.scores.ScoresViewModel2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The scores screens' view models (the pager by sport, school and day). */
fun getScheduleModule(): Module = module {
    viewModel { ScoresViewModel2(get(), get(), get(), get()) }
}
