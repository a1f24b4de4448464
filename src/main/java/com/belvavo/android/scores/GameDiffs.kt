/*
 * Compares two ScoresSportState values through one shared comparator instance, matching them when
 * sport id and score page count agree.
 */
package com.belvavo.android.scores

object GameDiffs {

    private class SameSportComparator : Function2<ScoresSportState, ScoresSportState, Boolean> {
        fun isSameSportAndSize(old: ScoresSportState, new: ScoresSportState): Boolean {
            // Two states with a null sport and equal page counts also count as the same.
            return old.sport?.sportId == new.sport?.sportId &&
                    old.scorePages.size == new.scorePages.size
        }

        override fun invoke(p1: ScoresSportState, p2: ScoresSportState): Boolean {
            return isSameSportAndSize(p1, p2)
        }

        companion object {
            val instance = SameSportComparator()
        }
    }

    val diffCallback: (ScoresSportState, ScoresSportState) -> Boolean = SameSportComparator.instance

}
