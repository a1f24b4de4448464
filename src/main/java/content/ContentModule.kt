package content

import app.tiles.mappers.VodContentTileMapper
import com.belvavo.android.videos.VideoListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The videos tab: its list view model and the mapper of its tiles. */
fun getContentModule(): Module = module {
    viewModel { VideoListViewModel(get(), get()) }
    single { VodContentTileMapper(get(), get(), get()) }
}
