/*
 * Renders a standings card. It derives three display flags from the standings' sport id and
 * season, then takes one of two paths: it lists each division with its own header, divider and
 * school rows, or it lists the overall standings under a single header that uses those flags.
 * StandingsHeader and each StandingsRow receive the same flags, so both get the same column
 * choices. The flags also pick the footer shown under the overall table. A null standings yields a
 * card that holds only one divider.
 */
package com.belvavo.android.core.ui.components.standings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belvavo.android.core.ui.R
import com.belvavo.android.core_data.db.sport.Rankings
import com.belvavo.android.core_data.db.sport.Pac12Sports
import com.belvavo.android.core_data.db.standings.Standings

@Composable
fun Standings(
    standings: Standings?,
    rankings: Rankings?,
) {

    // Comparing with football's id succeeds only when standings is non-null, so the smart cast makes
    // standings.hasDivisions safe here.
    val displayPercentage =
        standings?.sport?.sportId == Pac12Sports.FOOTBALL.id &&
                standings.hasDivisions.not()

    // Points are shown for either soccer sport id; a null standings or sport makes both
    // comparisons false.
    val displayPoints =
        standings?.sport?.sportId == Pac12Sports.WOMENS_SOCCER.id ||
                standings?.sport?.sportId == Pac12Sports.MENS_SOCCER.id

    // Only soccer standings whose season year is exactly the string "2020" get the asterisk. A
    // year of "2021" or null gives false, as does any non-soccer sport, because displayPoints is
    // already false.
    val displayPointsAsterisk = displayPoints &&
            (standings?.season?.year != null &&
                    standings.season?.year == "2020")

    Card(
        modifier = Modifier.padding(dimensionResource(id = R.dimen.standings_padding)),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.standings_background))
        ) {

            // Divided standings ignore the three flags: each division header is called with its
            // defaults of false, so it shows only the CON and OVR labels, and no footer is drawn.
            if (standings != null && standings.hasDivisions) {
                // A null divisionStandings list leaves the card empty in this branch.
                standings.divisionStandings?.let {
                    it.forEach { standing ->
                        standings.sport.menuLabel?.let { menuLabel ->
                            StandingsHeader(
                                "$menuLabel - ${standing.division}",
                            )
                        }

                        HorizontalDivider(
                            Modifier.padding(dimensionResource(id = R.dimen.standings_padding))
                        )

                        standing.schools?.forEach { schoolStanding ->
                            StandingsRow(
                                schoolStanding,
                                rankings,
                            )
                        }
                    }
                }
            } else {
                // With null standings or a null label no header is drawn, yet the divider below
                // still is.
                val sportName = standings?.sport?.menuLabel
                sportName?.let {
                    StandingsHeader(
                        sportName,
                        displayPercentage,
                        displayPoints,
                        displayPointsAsterisk
                    )
                }

                HorizontalDivider(
                    Modifier.padding(dimensionResource(id = R.dimen.standings_padding))
                )

                // Rows get the same three flags as the header, so their optional columns are
                // chosen alike.
                standings?.overallStandings?.forEach { schoolStanding ->
                    StandingsRow(
                        schoolStanding,
                        rankings,
                        displayPercentage,
                        displayPoints,
                        displayPointsAsterisk
                    )
                }

                // The football flag is tested first. It needs the football id and the asterisk
                // needs a soccer id, so at most one footer can appear.
                if (displayPercentage) {
                    HorizontalDivider(
                        Modifier.padding(dimensionResource(id = R.dimen.standings_padding))
                    )
                    Text(
                        text = stringResource(id = R.string.to_clinch_conference_title),
                        fontSize = 15.sp,
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                    )
                } else if (displayPointsAsterisk) {
                    // This divider uses a fixed 8.dp padding instead of the standings_padding
                    // dimension used by the other dividers.
                    HorizontalDivider(
                        Modifier.padding(8.dp)
                    )
                    // The two strings sit side by side, each with 2.dp inner padding, so the gap
                    // between them is 4.dp.
                    Row {
                        Text(
                            text = stringResource(id = R.string.percentageRecommendationDescription),
                            fontSize = 15.sp,
                            modifier = Modifier
                                .padding(start = 12.dp, top = 8.dp, end = 2.dp, bottom = 8.dp)
                        )

                        Text(
                            text = stringResource(id = R.string.percentageRecommendationDetails),
                            fontSize = 15.sp,
                            modifier = Modifier
                                .padding(start = 2.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                        )
                    }
                }
            }
        }
    }
}
