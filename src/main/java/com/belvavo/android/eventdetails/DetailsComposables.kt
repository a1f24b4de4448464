package com.belvavo.android.eventdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.belvavo.android.core.ui.components.ads.AdComposables
import com.belvavo.android.core.util.AdUnitPaths

/**
 * Both lambdas show the same details ad banner; one fits lazy list item scopes, the other lazy
 * grid item scopes.
 */
object DetailsComposables {

    val adsItemLambda: @Composable LazyItemScope.() -> Unit = {
        AdComposables.AdBanner(
            adUnit = AdUnitPaths.detailsAdUnit(),
        )
    }

    val adsGridItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        AdComposables.AdBanner(
            adUnit = AdUnitPaths.detailsAdUnit(),
        )
    }
}
