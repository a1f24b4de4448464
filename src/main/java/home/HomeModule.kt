package home

import org.koin.core.module.Module
import org.koin.dsl.module

fun getHomeModule(): Module = module {
}
