/*
 * Maps a bracket's theme onto the header state and fills each missing theme value with a default,
 * so a bracket without a theme still yields a header.
 */
package usecases

import androidx.compose.ui.graphics.Color
import com.belvavo.android.core.ui.components.brackets.BracketHeaderUIState
import com.belvavo.android.core_data.graphql.BracketGraphQl

/** The bracket screen's header from the bracket's theme: image, colours and the two title lines. */
class ExtractBracketHeaderFromBracketUseCase {

    operator fun invoke(bracket: BracketGraphQl): BracketHeaderUIState {
        val theme = bracket.theme
        // The large image is preferred over medium. Colour strings go through parseColor, which
        // throws on a malformed value. Missing colours become an unspecified background and white
        // text, and missing titles become empty strings.
        return BracketHeaderUIState(
            imageUrl = theme?.header?.image?.large ?: theme?.header?.image?.medium,
            backgroundColor = theme?.header?.backGroundColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Unspecified,
            fontColor = theme?.header?.textColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.White,
            titleOne = theme?.title ?: "",
            titleTwo = theme?.titleTwo ?: "",
            subtitleOne = theme?.subTitle ?: "",
            subtitleTwo = theme?.subTitleTwo ?: ""
        )
    }
}
