/*
 * Shows the championship banner from a sport query result, using the shared banner UI only when
 * the banner has a video manifest URL that is not blank.
 */
package com.belvavo.android.brackets.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belvavo.android.core.ui.components.banner.ChampionshipBannerState
import com.belvavo.android.core.ui.components.banner.ChampionshipBannerUI
import app.brackets.GetSportByIdQuery

@Composable
fun BracketChampionshipBanner(
  modifier: Modifier = Modifier,
  championshipBanner: GetSportByIdQuery.ChampionshipBanner,
  onCloseClicked: (() -> Unit)? = null
) {
  // A missing video or manifest URL becomes an empty string, which the blank check below then
  // rejects.
  val streamUrl = championshipBanner.video?.manifestUrl ?: ""
  val championshipBannerUi = ChampionshipBannerState(streamUrl)
  // With a blank stream URL nothing is composed, including the close action.
  if (championshipBannerUi.liveStreamingUrl.isNotBlank()) {
    // onCloseClicked is passed on unchanged and may be null.
    ChampionshipBannerUI(modifier, championshipBannerUi, onCloseClicked)
  }
}
