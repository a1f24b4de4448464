/*
 * Draws a 110dp black, clickable strip that shows a championship banner image, which may be
 * animated. The tablet or mobile banner URL is chosen, and a Coil loader is built with a decoder
 * for animated images that suits the API level. The loaded image is laid out one of two ways,
 * depending on shouldUseWideLayout. A click passes the event id and sport id to the caller, but
 * only when the state has an event id.
 */
package com.belvavo.android.core.ui.components.cta

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.belvavo.android.core.extensions.isMediumLayout
import com.belvavo.android.core.extensions.shouldUseWideLayout
import com.belvavo.android.core.ui.theme.bannerBackgroundColor
import res.Drawables

@Composable
fun ChampionshipBannerCTA(
    state: ChampionshipBannerCTAState,
    onCTAClick: (eventId: String, sportId: Int) -> Unit
) {
    val context = LocalContext.current

    // The same flag picks the banner URL below and the image height in the narrow layout.
    val isTablet = context.isMediumLayout()

    // The URL is null when the state has no banner.
    val imgUrl = if (isTablet)
        state.championshipBanner?.ctaTablet
    else
        state.championshipBanner?.ctaMobile

    // Animated banners: ImageDecoder from API 28 on, the GIF decoder below that.
    val componentsBuilder = ComponentRegistry.Builder()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        componentsBuilder.add(ImageDecoderDecoder.Factory())
    } else {
        componentsBuilder.add(GifDecoder.Factory())
    }
    // The loader and request are built inside composition, so they are built again on each
    // recomposition.
    val imageLoader = ImageLoader.Builder(context)
        .components(componentsBuilder.build())
        .build()
    // Size.ORIGINAL loads the image at its source pixel size without scaling it down, so
    // ContentScale.None in the wide layout draws it at that size.
    val imageRequest = ImageRequest.Builder(context)
        .data(imgUrl)
        .size(Size.ORIGINAL)
        .build()
    // The placeholder drawable is shown while the image is loading.
    val painter = rememberAsyncImagePainter(
        model = imageRequest,
        imageLoader = imageLoader,
        placeholder = painterResource(id = Drawables.bannerPlaceholder),
        contentScale = ContentScale.Fit
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp)
            .clickable {
                // A click does nothing when eventId is null.
                state.eventId?.let {
                    onCTAClick.invoke(it, state.sportId)
                }
            }
            .background(color = Color.Black),
        verticalArrangement = Arrangement.Center
    ) {

        // The wide layout centers the image in a 78dp strip, and the image is not limited to the
        // strip's height. It is moved up 3dp.
        if (context.shouldUseWideLayout()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(78.dp)
                    .background(color = bannerBackgroundColor),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null or blank URL the strip stays empty, although the painter is still
                // created above.
                if (!imgUrl.isNullOrBlank()) {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentHeight(unbounded = true)
                            .offset(y = (-3).dp),
                        contentScale = ContentScale.None
                    )
                }
            }
        } else {
            // The image is 84dp tall on tablets and 48dp otherwise. FillHeight scales it to that
            // height, and the unbounded wrapContentWidth lets it grow wider than the screen while
            // staying centered.
            if (!imgUrl.isNullOrBlank()) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (isTablet) 84.dp else 48.dp)
                        .wrapContentWidth(unbounded = true),
                    contentScale = ContentScale.FillHeight,
                )
            }
        }

    }
}
