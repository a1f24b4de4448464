package teams

import com.belvavo.android.standings.ui.standingsModule
import org.koin.core.module.Module
import org.koin.dsl.module

/** The teams' standings and rankings screen. */
fun getTeamsModule(): Module = module {
    includes(standingsModule)
}
