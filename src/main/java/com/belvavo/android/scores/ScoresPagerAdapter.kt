/*
 * Feeds a ViewPager2 with one ScoresFragment per ScoresPage, passing that page and the shared
 * sport as fragment arguments. The page count and every fragment come straight from scoresPages,
 * so the list must be set before the pager asks for items. attachedCallback fires once the adapter
 * is attached to its RecyclerView, and selectPage and indexOfDate map between positions and pages.
 */
package com.belvavo.android.scores

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.repo.scores.ScoresPage
import java.time.OffsetDateTime

class ScoresPagerAdapter(
    var sport: Sport,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var attachedCallback: Function0<Unit>? = null
    var pageSelectedListener: ((ScoresPage) -> Unit)? = null

    var scoresPages: List<ScoresPage> = listOf()

    /**
     * The argument keys "scoresPage" and "sport" are the same keys ScoresViewModel reads from its
     * SavedStateHandle.
     */
    override fun createFragment(position: Int): Fragment {
        val scoresPage = scoresPages[position]
        val bundle = Bundle()
        bundle.putParcelable("scoresPage", scoresPage)
        bundle.putParcelable("sport", sport)
        val fragment: Fragment = ScoresFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int = scoresPages.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedCallback?.invoke()
    }

    /**
     * The check only covers an empty list; a position outside a non-empty list still throws.
     */
    fun selectPage(position: Int) {
        if (scoresPages.isNotEmpty()) {
            val scoresPage = scoresPages[position]
            pageSelectedListener?.invoke(scoresPage)
        }
    }

    /**
     * Gives the first page whose range includes the date, turning indexOfFirst's -1 into null when
     * no page matches.
     */
    fun indexOfDate(date: OffsetDateTime): Int? = scoresPages.indexOfFirst { it.includesDate(date) }.takeIf { it >= 0 }
}
