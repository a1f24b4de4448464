package com.belvavo.android.scores.widgets.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavo.android.scores.ScoresViewModel2
import org.koin.androidx.compose.koinViewModel

/** The dates carousel: one item per scores page and the item of the selected date, if any. */
data class ScoreDatePickerUIState(
    val scorePages: List<ScoreDateItemUI> = emptyList(),
    val selectedItem: ScoreDateItemUI? = null
)

/** The scores dates carousel, scrolled to the selected date; a tapped date goes to onDateSelected. */
@Composable
fun ScoreDatePickerWithViewModel(
    scoresViewModel: ScoresViewModel2 = koinViewModel(),
    onDateSelected: (ScoreDateItemUI) -> Unit
) {
    val state by scoresViewModel.carouselState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    LaunchedEffect(state.selectedItem) {
        val index = state.scorePages.indexOf(state.selectedItem)
        if (index >= 0) listState.animateScrollToItem(index)
    }
    LazyRow(state = listState) {
        items(state.scorePages) { item ->
            Box(modifier = Modifier.width(72.dp)) {
                ScoreDateItem(scoreDateItemUI = item, scoreDateItemUIOnClick = onDateSelected)
            }
        }
    }
}
