package search

import org.koin.core.module.Module
import org.koin.dsl.module

fun getSearchModule(): Module = module {
}
