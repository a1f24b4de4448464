package content

import org.koin.core.module.Module
import org.koin.dsl.module

fun getContentModule(): Module = module {
}
