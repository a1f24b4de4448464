/*
 * Registers the search screen with Koin: a new view model per owner and one shared converter, each
 * filling its constructor arguments by type.
 */
package search

import com.belvavo.android.videos.search.ConvertSearchVodUseCase
import com.belvavo.android.videos.search.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun getSearchModule(): Module = module {
    viewModel { SearchViewModel(get(), get()) }
    single { ConvertSearchVodUseCase(get(), get(), get()) }
}
