/*
 * Shows game scores for a chosen sport, school and date. It switches between a date carousel with
 * a ViewPager2 of score pages and a single team schedule child fragment. The Compose filter row
 * and the carousel pass selections to ScoresViewModel2. setupObservers collects sportState to
 * rebuild the pager adapter, and collects selectedDate to move the pager. Page swipes return to
 * the view model through the adapter's selectPage and pageSelectedListener, and an auto-select
 * flag keeps the first page change after a rebuild from going through selectPage. The toolbar date
 * picker item is shown from onResume until onPause.
 */
package com.belvavo.android.scores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.viewpager2.widget.ViewPager2
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.appanalytics.ScreenAnalytics
import com.belvavo.android.core.extensions.isDarkMode
import com.belvavo.android.core.extensions.viewLifecycleScope
import com.belvavo.android.core.ui.MenuController
import com.belvavo.android.core.ui.theme.Pac12Theme
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.scores.widgets.ScoresFilterRow
import com.belvavo.android.scores.widgets.compose.ScoreDatePickerWithViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.ScoresViewPagerBinding
import java.time.OffsetDateTime
import java.time.ZoneOffset

class ScoresViewPagerFragment : Fragment() {

    private val analytics = ScreenAnalytics(this) {
        screenName = "View_Scores"
    }

    /**
     * Readable from outside but set only here, where bindScoresState replaces it with a new
     * instance each time it binds a state that has a sport.
     */
    var pagerAdapter: ScoresPagerAdapter? = null
        private set
    private val uiController by inject<MenuController>()

    val viewModel: ScoresViewModel2 by viewModel()
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls
     * and does nothing once the view is gone.
     */
    private var binding: ScoresViewPagerBinding? = null

    /**
     * Choosing a sport always brings back the carousel and pager, even if a team schedule was
     * showing.
     */
    private val onSportSelected: (Sport?) -> Unit = { sport ->
        viewModel.selectSport(sport)
        showScoresViews()
        trackSportFilter(sport)
    }

    /**
     * selectedSport is read after selectSchool, so the schedule opens only when the view model
     * already holds a sport; clearing the school, or having no sport, returns to the scores views.
     */
    private val onSchoolSelected: (School?) -> Unit = { school ->
        viewModel.selectSchool(school)

        val sport = viewModel.selectedSport.value

        if (school != null && sport != null) {
            showTeamSchedule(sport, school)
        } else {
            showScoresViews()
        }
        trackSchoolFilter(school)
    }

    private fun trackSchoolFilter(school: School?) {
        // A missing school or sport is logged as an empty string.
        val sport = viewModel.sportFilters.value.selectedSport

        val params = mapOf(
            "School_Name" to (school?.name ?: ""),
            "Sport_Name" to (sport?.shortName ?: "")
        )

        AnalyticsLogger.logEvent("Scores_School_Filter", params)
    }

    private fun trackSportFilter(sport: Sport?) {
        val school = viewModel.schoolFilters.value.selectedSchool

        // Position is the sport's index in the filter list; indexOf returns -1 for a null sport or
        // one not in the list, so it is logged as "-1", and a null school is logged as "All
        // Schools".
        val params = mapOf(
            "Sport_Name" to (sport?.shortName ?: ""),
            "School_Name" to (school?.name ?: "All Schools"),
            "Position" to viewModel.sportFilters.value.sports.indexOf(sport).toString()
        )

        AnalyticsLogger.logEvent("Scores_Sport_Filter", params)
    }

    private fun showScoresViews() {
        binding?.datesCarousel?.isVisible = true
        binding?.viewPager?.isVisible = true

        binding?.teamScheduleContainer?.isVisible = false
    }

    private fun showTeamSchedule(sport: Sport, school: School) {
        binding?.datesCarousel?.isVisible = false
        binding?.viewPager?.isVisible = false

        binding?.teamScheduleContainer?.isVisible = true

        // replace drops any schedule already in the container, so choosing several schools in a
        // row leaves only one schedule fragment.
        val fragment = TeamScheduleFragment.newInstance(school, sport)
        // Uses the child fragment manager, so the schedule fragment is owned by this fragment and
        // follows its view. commit is asynchronous.
        childFragmentManager.commit {
            setReorderingAllowed(true)

            replace(
                R.id.teamScheduleContainer,
                fragment,
            )
        }
    }

    private fun setViewPagerToDate(date: OffsetDateTime, smoothScroll: Boolean = false) {
        // Returns early when there is no adapter or indexOfDate gives null.
        val moveToIndex = pagerAdapter?.indexOfDate(date) ?: return
        val viewPager = binding?.viewPager

        val curIndex = viewPager?.currentItem

        timber.log.Timber.v("setViewPagerToDate date[$date] moveToIndex[$moveToIndex] currentIndex[$curIndex] items[${viewPager?.adapter?.itemCount}]")

        // setCurrentItem is skipped when the pager is already on the target page.
        if (curIndex != moveToIndex) {
            viewPager?.setCurrentItem(moveToIndex, smoothScroll)
        }
    }

    private fun setupFilterBar() {
        binding?.filterBar?.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it ends
            // with the fragment's view, not with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                Pac12Theme {
                    ScoresFilterRow(
                        scoresSportStateFlow = viewModel.sportState,
                        sportDropdownUIStateFlow = viewModel.sportFilters,
                        schoolDropdownUIStateFlow = viewModel.schoolFilters,
                        onSportSelected = onSportSelected,
                        onSchoolSelected = onSchoolSelected
                    )
                }
            }
        }
    }

    private fun setupScoresDatesCarousel() {
        binding?.datesCarousel?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Pac12Theme {
                    ScoreDatePickerWithViewModel(
                        onDateSelected = {
                            viewModel.selectDate(it.startDateTime)
                        }
                    )
                }
            }
        }
    }

    private fun setupObservers() {
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // bindScoresState sets the flag to true, so the next page change, such as the
                // pager moving to page 5 for the stored date, skips selectPage. The flag is then
                // cleared, so a later user swipe to page 6 calls selectPage(6).
                if (!viewModel.isAutoSelectDate()) {
                    pagerAdapter?.selectPage(position)
                }
                viewModel.setAutoSelectDate(false)
            }
        })

        viewLifecycleScope.launch {
            // The adapter is rebuilt only when GameDiffs.diffCallback reports a change, not on
            // every emission.
            viewModel.sportState
                .distinctUntilChanged(GameDiffs.diffCallback)
                .collect {

                    bindScoresState(it)

                    val sportValue = it.sport?.abbreviation ?: ""
                    // A state without a school is reported with the scores_no_stats_label text.
                    val schoolValue = it.school?.abbr ?: getString(R.string.scores_no_stats_label)

                    analytics.updateEventProperties(
                        eventProperties = mapOf(
                            "Sport" to sportValue,
                            "School" to schoolValue
                        )
                    )
                }
        }

        viewLifecycleScope.launch {
            viewModel.selectedDate.collect { date ->
                if (date != null) {
                    setViewPagerToDate(date)
                }
            }
        }
    }

    private fun showDatePicker() {
        val ctx = context ?: return

        // If there is no context, calendar, list of valid days or selected date, the toolbar click
        // does nothing.
        val calendar = viewModel.sportState.value.calendar ?: return
        val validDays = calendar.calendar ?: return
        val selectedDate = viewModel.selectedDate.value ?: return

        val dpd = DatePickerDialog.newInstance(
            { dialog, year, month, day ->
                val newDate = OffsetDateTime.of(year, month + 1, day, 10, 10, 0, 0, ZoneOffset.UTC)
                viewModel.selectDate(newDate)
                // Removes the listener after the first date is set.
                dialog.setOnDateSetListener(null)
            },
            selectedDate.year, selectedDate.monthValue - 1, selectedDate.dayOfMonth
        )

        dpd.setSelectableDays(validDays)
        dpd.setThemeDark(ctx.isDarkMode())
        dpd.setAccentColor(ContextCompat.getColor(ctx, R.color.dark_blue_gray_accent))

        dpd.show(parentFragmentManager, "DatePicker")
    }

    private fun bindScoresState(scoresState: ScoresSportState) {
        // States without a sport leave the current adapter and pager untouched.
        val pScoresSport = scoresState.sport ?: return

        viewModel.setAutoSelectDate(value = true)

        // Built on childFragmentManager and the fragment's own lifecycle. attachedCallback moves
        // to the selected date again once the adapter is attached.
        pagerAdapter = ScoresPagerAdapter(scoresState.sport, childFragmentManager, lifecycle).apply {
            attachedCallback = {
                viewModel.selectedDate.value?.let { setViewPagerToDate(it) }
            }
        }
        // A page picked by the adapter becomes the view model's selected date, which the
        // selectedDate collector turns into a pager move.
        pagerAdapter?.pageSelectedListener = { page -> viewModel.selectDate(page.startDate) }

        binding?.viewPager?.adapter = pagerAdapter

        pagerAdapter?.sport = pScoresSport
        pagerAdapter?.scoresPages = scoresState.scorePages
        // Moves to the stored date here and again from attachedCallback, before
        // notifyDataSetChanged refreshes the pages.
        viewModel.selectedDate.value?.let { setViewPagerToDate(it) }
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ScoresViewPagerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The pager is detached from its adapter before the binding reference is dropped.
        binding?.viewPager?.adapter = null
        binding = null
    }

    override fun onPause() {
        // Removes the toolbar date item before pausing; onResume adds it back with showDatePicker
        // as its click handler.
        uiController.clearAndHideDatePickerItem()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        uiController.showItemWithClickListener { showDatePicker() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        timber.log.Timber.v("onViewCreated")

        super.onViewCreated(view, savedInstanceState)

        // Sets the title only if the activity has a toolbar with this id.
        activity?.findViewById<Toolbar?>(R.id.toolbar)?.setTitle(R.string.title_scores)

        setupFilterBar()
        setupScoresDatesCarousel()
        // Observers start after both Compose views are set up, so bindScoresState and
        // setViewPagerToDate run against the inflated binding.
        setupObservers()
    }

    companion object
}
