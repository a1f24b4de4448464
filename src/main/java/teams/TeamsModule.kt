package teams

import org.koin.core.module.Module
import org.koin.dsl.module

fun getTeamsModule(): Module = module {
}
