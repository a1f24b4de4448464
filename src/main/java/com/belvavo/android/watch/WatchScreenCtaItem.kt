package com.belvavo.android.watch

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belvavo.android.core.ui.components.cta.CtaCard

/**
 * First CTA card item of the watch screen list.
 */
internal fun WatchScreenCtaItem(
    onWatchScreenEvent: (WatchAction) -> Unit
): @Composable () -> Unit = {
    val title = stringResource(id = R.string.into_card_title)
    val subTitle = stringResource(id = R.string.into_card_sub_title)
    val action = stringResource(id = R.string.into_card_action)

    CtaCard(
        title = title,
        text = subTitle,
        buttonText = action,
        onButtonClick = { onWatchScreenEvent(WatchAction.ToFavorites) },
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.standard_padding),
                vertical = 0.dp,
            ),
    )
}
