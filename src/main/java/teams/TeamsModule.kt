package teams

import com.belvavo.android.standings.ui.StandingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The teams' standings and rankings screen. */
fun getTeamsModule(): Module = module {
    viewModel { StandingsViewModel(get(), get(), get()) }
}
