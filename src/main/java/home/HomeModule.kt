package home

import com.belvavo.android.watch.watchModule
import org.koin.core.module.Module
import org.koin.dsl.module

/** The home tab: Watch, the nav graph's start destination. */
fun getHomeModule(): Module = module {
    includes(watchModule)
}
