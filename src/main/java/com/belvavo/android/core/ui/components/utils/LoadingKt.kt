/*
 * Shows a looping Lottie loading animation, centered both ways inside a column that takes the
 * caller's modifier.
 */
package com.belvavo.android.core.ui.components.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.belvavo.android.core.resources.R

@Composable
fun Loading(modifier: Modifier = Modifier) {
    // The caller's modifier sizes this column, so the animation only appears centered on screen if
    // the caller gives it enough space, such as fillMaxSize.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The composition is null until the raw resource has been loaded and parsed, so the
        // animation shows nothing during that time.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))

        // Loops the loading animation endlessly.
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever
        )

        // Progress is passed as a lambda, so each new frame is read when drawing rather than
        // recomposing this function.
        LottieAnimation(
            modifier = Modifier
                .size(dimensionResource(R.dimen.loading_animation_size)),
            composition = composition,
            progress = { progress }
        )
    }
}
