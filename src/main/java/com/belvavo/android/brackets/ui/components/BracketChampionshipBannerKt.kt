package com.belvavo.android.brackets.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belvavo.android.core.ui.components.banner.ChampionshipBanner
import com.belvavo.android.core.ui.components.banner.ChampionshipBannerUi
import app.brackets.GetSportByIdQuery

@Composable
fun BracketChampionshipBanner(
  modifier: Modifier = Modifier,
  championshipBanner: GetSportByIdQuery.GetSportByIdBanner,
  onCloseClicked: (() -> Unit)? = null
) {
  // A missing video or manifest URL becomes an empty string.
  val streamUrl = championshipBanner.video?.manifestUrl ?: ""
  val championshipBannerUi = ChampionshipBannerUi(streamUrl)
  // With a blank headline nothing is composed, including the close action.
  if (championshipBannerUi.headline.isNotBlank()) {
    ChampionshipBanner(modifier, championshipBannerUi, onCloseClicked)
  }
}
