/*
 * Registers a Koin module: the two bracket providers and the repository as single shared
 * instances, and the two bracket view models created per owner.
 */
package di

import bracket.BracketLayoutProvider
import bracket.BracketStyleProvider
import com.belvavo.android.brackets.baseball.BaseballBracketsViewModel
import com.belvavo.android.brackets.basketball.BasketballBracketViewModel
import com.belvavo.android.core_data.repo.BracketRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    single { BracketLayoutProvider() }
    single { BracketStyleProvider() }
    single { BracketRepository(get()) }
    viewModel { BaseballBracketsViewModel(get(), get(), get()) }
    // Each get() is resolved by its constructor parameter type from this graph; Koin fails when
    // the view model is created if a type has no definition.
    viewModel { BasketballBracketViewModel(get(), get(), get(), get(), get()) }
}
