/*
 * Picks which baseball or basketball bracket stage to open, working either from round dates or
 * from a round name. The date overloads test stages from the latest back to the earliest through
 * isCompleted, isScheduled and isStarted, and they take the first match. So a later stage wins
 * whenever several conditions hold at once. A null date never satisfies a check, and when nothing
 * matches, the result is the first stage.
 */
package com.belvavo.android.core.ui.components.brackets.positions

import app.mapping.isCompleted
import app.mapping.isScheduled
import app.mapping.isStarted
import java.time.OffsetDateTime

object PositionCalculator {

    /**
     * Finals wins once its own date is completed, or when semifinals is completed and finals is
     * scheduled. Below that, a stage is picked when its own date is scheduled, or when the
     * previous stage is completed and its own has started. For example, dayOne completed with
     * dayTwo started gives POOLS with DAYTWO.
     */
    fun determineBaseballPositions(
        dayOne: OffsetDateTime?,
        dayTwo: OffsetDateTime?,
        dayThree: OffsetDateTime?,
        semiFinals: OffsetDateTime?,
        finals: OffsetDateTime?
    ): BaseballBracketsPositions {

        return when {
            finals?.isCompleted() == true ||
                    (semiFinals?.isCompleted() == true && finals?.isScheduled() == true) -> {
                // Championship results keep poolPosition at its DAYONE default, and pool results
                // keep championshipPosition at STANDING.
                BaseballBracketsPositions(
                    tabPosition = TabPosition.CHAMPIONSHIP,
                    championshipPosition = ChampionshipPosition.FINALS
                )
            }

            semiFinals?.isScheduled() == true ||
                    (dayThree?.isCompleted() == true && semiFinals?.isStarted() == true) -> {
                BaseballBracketsPositions(
                    tabPosition = TabPosition.CHAMPIONSHIP,
                    championshipPosition = ChampionshipPosition.SEMIFINALS
                )
            }

            dayThree?.isScheduled() == true ||
                    (dayTwo?.isCompleted() == true && dayThree?.isStarted() == true) -> {
                BaseballBracketsPositions(
                    tabPosition = TabPosition.POOLS,
                    poolPosition = PoolPosition.DAYTHREE
                )
            }

            dayTwo?.isScheduled() == true ||
                    (dayOne?.isCompleted() == true && dayTwo?.isStarted() == true) -> {
                BaseballBracketsPositions(
                    tabPosition = TabPosition.POOLS,
                    poolPosition = PoolPosition.DAYTWO
                )
            }

            // Day one has no earlier stage, so being scheduled or started alone is enough.
            dayOne?.isScheduled() == true ||
                    dayOne?.isStarted() == true -> {
                BaseballBracketsPositions(
                    tabPosition = TabPosition.POOLS,
                    poolPosition = PoolPosition.DAYONE
                )
            }

            else -> {
                // Reached when every date is null or none matches, giving POOLS, DAYONE and
                // STANDING.
                BaseballBracketsPositions()
            }
        }

    }

    /**
     * Each branch needs the previous game completed and the next one scheduled or completed. Phone
     * keeps quarterfinals and semifinals apart, while tablet uses one shared step for both. For
     * example, the first quarterfinal completed and the second scheduled gives QUARTERFINALS on
     * phone and QUARTERFINALS_SEMIFINALS on tablet.
     */
    fun determineBasketballPositions(
        quarterFinalFirstGame: OffsetDateTime?,
        quarterFinalSecondGame: OffsetDateTime?,
        semiFinalsGame: OffsetDateTime?,
        finalsGame: OffsetDateTime?
    ): BasketballBracketPositions {
        val finalsPosition =
            when {
                semiFinalsGame?.isCompleted() == true && (finalsGame?.isScheduled() == true || finalsGame?.isCompleted() == true) -> {
                    BasketballBracketPositions(
                        phonePosition = BasketballBracketPhonePosition.FINALS,
                        tabletPosition = BasketballBracketTabletPosition.FINALS
                    )
                }
                quarterFinalSecondGame?.isCompleted() == true && (semiFinalsGame?.isScheduled() == true || semiFinalsGame?.isCompleted() == true) -> {
                    BasketballBracketPositions(
                        phonePosition = BasketballBracketPhonePosition.SEMIFINALS,
                        tabletPosition = BasketballBracketTabletPosition.QUARTERFINALS_SEMIFINALS
                    )
                }
                quarterFinalFirstGame?.isCompleted() == true && (quarterFinalSecondGame?.isScheduled() == true || quarterFinalSecondGame?.isCompleted() == true) -> {
                    BasketballBracketPositions(
                        phonePosition = BasketballBracketPhonePosition.QUARTERFINALS,
                        tabletPosition = BasketballBracketTabletPosition.QUARTERFINALS_SEMIFINALS
                    )
                }
                else -> {
                    // A null or unfinished first quarterfinal lands here, as does any mix the
                    // branches above do not cover.
                    BasketballBracketPositions(
                        phonePosition = BasketballBracketPhonePosition.FIRST_ROUND,
                        tabletPosition = BasketballBracketTabletPosition.FIRST_ROUND
                    )
                }
            }
        return finalsPosition
    }

    /**
     * Matches the round label exactly and case-sensitively. A null label or any other text, such
     * as "Day 4" or "Finals", gives the default positions.
     */
    fun determineBaseballPositions(roundName: String?): BaseballBracketsPositions {
        return when(roundName){
            "Day 1" -> {
                BaseballBracketsPositions(
                    tabPosition = TabPosition.POOLS,
                    poolPosition = PoolPosition.DAYONE
                )
            }
            "Day 2" -> {
                BaseballBracketsPositions(
                    tabPosition = TabPosition.POOLS,
                    poolPosition = PoolPosition.DAYTWO
                )
            }
            "Day 3" -> {
                BaseballBracketsPositions(
                    tabPosition = TabPosition.POOLS,
                    poolPosition = PoolPosition.DAYTHREE
                )
            }
            "Semifinals" -> {
                BaseballBracketsPositions(
                    tabPosition = TabPosition.CHAMPIONSHIP,
                    championshipPosition = ChampionshipPosition.SEMIFINALS
                )
            }
            "Final" -> {
                BaseballBracketsPositions(
                    tabPosition = TabPosition.CHAMPIONSHIP,
                    championshipPosition = ChampionshipPosition.FINALS
                )
            }
            else -> {
                BaseballBracketsPositions()
            }
        }
    }

}
