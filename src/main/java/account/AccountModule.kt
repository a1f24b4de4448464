/*
 * Builds an empty Koin module that registers no definitions.
 */
package account

import org.koin.core.module.Module
import org.koin.dsl.module

fun getAccountModule(): Module = module {
}
