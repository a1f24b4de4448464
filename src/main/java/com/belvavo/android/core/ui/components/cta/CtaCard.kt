/*
 * Renders a call-to-action card with a title, a short text and one button on a card background.
 * CtaCard chooses between a stacked column layout (CtaContent) and a side-by-side row with a
 * leading icon (CtaContentRow). Both layouts get the same title, text, label and click callback,
 * and differ only in arrangement and in the icon. Colors and spacing come from the ColorRes and
 * SpacingRes resources, so both layouts change together when those resources change. No state is
 * kept, and the layout choice is made again on every recomposition.
 */
package com.belvavo.android.core.ui.components.cta

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.navigation.ColorRes
import theme.SpacingRes

import com.belvavo.android.core.extensions.shouldUseWideLayout

/**
 * Chooses the layout with context.shouldUseWideLayout(). The narrow layout never shows imageVector,
 * even when one is passed, so the icon only matters on wide screens.
 */
@Composable
fun CtaCard(
    modifier: Modifier = Modifier,
    imageVector: ImageVector? = null,
    title: String,
    text: String,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    // Only the card takes the caller's modifier, and the inner layouts accept none, so any size or
    // placement for the whole card has to be passed here.
    Card(
        modifier = modifier,
        colors =CardDefaults.cardColors(
            containerColor = colorResource(ColorRes.CardBackground),
        )
    ) {
        // The context is read from the composition because shouldUseWideLayout is an extension on
        // Context.
        val context = LocalContext.current

        // The row layout is only shown when an icon is available
        if (context.shouldUseWideLayout() && imageVector != null) {
            if (imageVector != null) {
                // CtaContentRow needs a non-null ImageVector, and the null checks above smart-cast
                // imageVector so this call compiles.
                CtaContentRow(
                    imageVector = imageVector,
                    title = title,
                    text = text,
                    buttonText = buttonText,
                    onButtonClick = onButtonClick
                )
            }
        } else {
            // This branch also covers wide screens with no icon: a wide screen with imageVector =
            // null still gets the column.
            CtaContent(
                title = title,
                text = text,
                buttonText = buttonText,
                onButtonClick = onButtonClick
            )
        }
    }

}

/**
 * Stacks the title, the text and a centered button vertically inside ContentPadding.
 */
@Composable
fun CtaContent(
    title: String,
    text: String,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(dimensionResource(SpacingRes.ContentPadding))
    ) {
        Text(
            text = title,
            color = colorResource(ColorRes.TitleText),
            fontSize = 20.sp,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.SansSerif
        )
        // The text gets ItemSpacing above to separate it from the title and ContentPadding below
        // to separate it from the button. The row variant pads only the top, because its button
        // sits beside the text.
        Text(
            text = text,
            color = colorResource(ColorRes.TitleText),
            modifier = Modifier.padding(bottom = dimensionResource(SpacingRes.ContentPadding), top = dimensionResource(SpacingRes.ItemSpacing)),
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.SansSerif
        )
        // Align comes from the Column scope and centers only the button, while both texts stay
        // start-aligned.
        Button(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = onButtonClick,
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(ColorRes.ButtonContainer))
        ) {
            // The label is fixed to white while the container color comes from
            // ColorRes.ButtonContainer, so changing that resource can change the label's contrast.
            Text(
                text = buttonText,
                color = Color.White,
                fontSize = 14.sp,
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily.SansSerif
            )
        }
    }
}

/**
 * Puts the icon, the text column and the button in one vertically centered row. The icon's
 * ItemSpacing start padding is applied after size(48.dp), so the glyph shrinks inside the 48dp box
 * rather than the box growing.
 */
@Composable
fun CtaContentRow(
    imageVector: ImageVector,
    title: String,
    text: String,
    buttonText: String,
    onButtonClick: () -> Unit
)
 {
     // SpaceBetween pushes the icon to the start edge and the button to the end edge. The text
     // column has no weight, so leftover width is split into the gaps on either side of it.
     Row(
         modifier = Modifier
             .fillMaxWidth()
             .padding(dimensionResource(SpacingRes.ContentPadding)),
         verticalAlignment = Alignment.CenterVertically,
         horizontalArrangement = Arrangement.SpaceBetween
     ) {
     //Icon
         Icon(
             imageVector = imageVector,
             contentDescription = "Cta Icon",
             tint = colorResource(ColorRes.ButtonContainer),
             modifier = Modifier
                 .size(48.dp)
                 .padding(start = dimensionResource(SpacingRes.ItemSpacing))
         )

         //Title + Text
         Column(
             modifier = Modifier
                 .padding(horizontal = dimensionResource(SpacingRes.ItemSpacing)),
             verticalArrangement = Arrangement.Center
             ) {
                 // The title and text repeat the column layout's color, 20sp and 14sp sizes, and
                 // font, so the two layouts look the same apart from arrangement.
                 Text(
                     text = title,
                     color = colorResource(ColorRes.TitleText),
                     fontSize = 20.sp,
                     fontStyle = FontStyle.Normal,
                     fontFamily = FontFamily.SansSerif,
                 )
                 Text(
                     text = text,
                     color = colorResource(ColorRes.TitleText),
                     fontSize = 14.sp,
                     fontStyle = FontStyle.Normal,
                     fontFamily = FontFamily.SansSerif,
                     modifier = Modifier.padding(top = dimensionResource(SpacingRes.ItemSpacing)),
                     )
         }

         // Button
         Button(
             onClick = onButtonClick,
             colors = ButtonDefaults.buttonColors(containerColor = colorResource(ColorRes.ButtonContainer))
         ) {
             // The label style matches the column variant's button, so a style change has to be
             // made in both places.
             Text(
                 text = buttonText,
                 color = Color.White,
                 fontSize = 14.sp,
                 fontStyle = FontStyle.Normal,
                 fontFamily = FontFamily.SansSerif
             )
         }
     }
 }
