/*
 * Draws one game's scoreboard row: team logos and abbreviations, ranks, scores, live details such
 * as the count, outs, base runners, fouls and bonus text, two rows of four pip icons, and a
 * broadcast network label. Many setters write straight to views. Scores, event status, body text,
 * sport, networks and schools are only stored, and refresh() later uses them to choose between
 * showing scores and showing body text, and to rebuild the network label. setStatusText and
 * setFouls read the half-time flag, and the indicator setters read the sport, so setEventStatus
 * and setSport must run before them. Network taps either open an external URL or show a popup
 * list, and each tap logs an analytics event tagged with a screen name taken from the activity's
 * navigation state.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.extensions.DisplayExtensions.dpToPx
import com.belvavo.android.core.extensions.loadImage
import com.belvavo.android.core.extensions.toMarginLayoutParams
import com.belvavo.android.core.util.BonusIndicators
import com.belvavo.android.core.util.Fouls
import com.belvavo.android.core.util.Margins
import com.belvavo.android.core_data.db.network.Network
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Pac12Sports
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.eventcontext.BaseRunners
import com.belvavo.android.core_data.eventcontext.Count
import app.databinding.GameDetailBinding
import eventstatus.EventStatus
import eventstatus.GameState as EventStatus2
import eventstatus.EventStatusMapper
import app.navigation.ActionIds
import app.navigation.ColorRes
import app.navigation.DimenRes
import app.navigation.StringResources

class GameScoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing this view as the parent attaches the inflated children directly to this layout, and
     * every method below reaches them through this binding.
     */
    private val binding = GameDetailBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept until refresh(), which shows it when scores are hidden and also, at half-time,
     * alongside the scores.
     */
    private var pendingBodyText: String? = null
    private var footerText: String? = null
    /**
     * isLive, isHalfTime, isCancelled and hasStarted are all derived in setEventStatus; with no
     * status, or after clearEventStatus, every flag is false.
     */
    private var isLive: Boolean = false
    private var isHalfTime: Boolean = false
    private var isCancelled: Boolean = false
    private var hasStarted: Boolean = false
    private var sport: Sport? = null
    /**
     * Null means unknown; refresh() shows scores only when both scores are non-null and the game
     * has started.
     */
    private var homeScore: Int? = null
    private var awayScore: Int? = null
    private var networks: List<Network>? = null
    /**
     * Read only to build the analytics payload in logOffNetworkInfo.
     */
    private var schools: List<School?>? = null
    /**
     * Invoked only from the leading team's logo; updateScoreHighlight rebinds the logo listeners
     * each time scores are shown, and a tie binds neither logo.
     */
    var logoClickListener: (() -> Unit)? = null

    fun clearHeader() {
        setHeader()
    }

    /**
     * A null header removes the time view from the layout (GONE) instead of leaving an empty gap.
     */
    fun setHeader(header: String? = null) {
        if (header != null) {
            binding.timeView.visibility = View.VISIBLE
            binding.timeView.text = header
        } else {
            binding.timeView.visibility = View.GONE
        }
    }

    fun clearAwayScore() {
        setAwayScore()
    }

    /**
     * Passing a null typeface with a style keeps the default family and changes only its weight.
     */
    private fun applyBold(view: TextView, bold: Boolean) {
        view.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Rebuilds the network label from the stored list; refresh() calls it unless the game is
     * cancelled.
     */
    private fun updateNetworks() {
        // size is null when no list has been set, and the branch for 0 treats that the same as an
        // empty list.
        when (networks?.size) {
            1 -> {
                val network = networks?.firstOrNull()
                // Uses the fixed label string when the single network has no name.
                binding.bottomSubLabel.text = networks?.firstOrNull()?.name ?: "Pac-12 Networks"
                when {
                    // Only a network whose flag is exactly false and that has a URL counts as
                    // external; a null flag falls to the else branch.
                    network != null && network.isPac12 == false && !network.url.isNullOrEmpty() -> {
                        binding.bottomBadge.visibility = View.VISIBLE
                        binding.bottomSubLabel.setTextColor(resources.getColor(ColorRes.externalNetwork))
                        binding.bottomBadge.setImageResource(DimenRes.externalLink)
                        binding.bottomBadge.imageTintList = ColorStateList.valueOf(
                            resources.getColor(ColorRes.externalNetwork)
                        )
                        // The badge and the label share the same action, so a tap on either opens
                        // the network's URL.
                        binding.bottomBadge.setOnClickListener {
                            openNetwork(network)
                        }
                        binding.bottomSubLabel.setOnClickListener {
                            openNetwork(network)
                        }
                    }
                    else -> {
                        binding.bottomBadge.visibility = View.GONE
                        binding.bottomSubLabel.setTextColor(resources.getColor(ColorRes.networkLabel))
                        binding.bottomBadge.setOnClickListener(null)
                        binding.bottomSubLabel.setOnClickListener(null)
                    }
                }
            }
            0, null -> {
                hideNetworkLabel()
            }
            else -> {
                binding.bottomSubLabel.text = "Pac-12 Networks"
                binding.bottomSubLabel.setTextColor(resources.getColor(ColorRes.networkLabel))
                binding.bottomBadge.setImageResource(DimenRes.networksDropdown)
                binding.bottomBadge.imageTintList = ColorStateList.valueOf(
                    resources.getColor(ColorRes.networkIconTint)
                )
                binding.bottomSubLabel.visibility = View.VISIBLE
                binding.bottomBadge.visibility = View.VISIBLE
                binding.bottomSubLabel.setOnClickListener {
                    showNetworkMenu()
                }
                binding.bottomBadge.setOnClickListener {
                    showNetworkMenu()
                }
            }
        }
    }

    /**
     * Stored only; the value is displayed on the next refresh().
     */
    fun setAwayScore(score: Int? = null) {
        awayScore = score
    }

    /**
     * Pips fill from the left. For example, 2 activates iconOne and iconTwo and clears the other
     * two, and null hides the whole footer row.
     */
    fun setHomeIndicator(points: Int?) {
        if (points == null) {
            binding.footerLayout.visibility = View.GONE
        } else {
            binding.footerLayout.visibility = View.VISIBLE
            when (points) {
                0 -> {
                    binding.iconOne.isActivated = false
                    binding.iconTwo.isActivated = false
                    binding.iconThree.isActivated = false
                    binding.iconFour.isActivated = false
                }
                1 -> {
                    binding.iconOne.isActivated = true
                    binding.iconTwo.isActivated = false
                    binding.iconThree.isActivated = false
                    binding.iconFour.isActivated = false
                }
                2 -> {
                    binding.iconOne.isActivated = true
                    binding.iconTwo.isActivated = true
                    binding.iconThree.isActivated = false
                    binding.iconFour.isActivated = false
                }
                3 -> {
                    binding.iconOne.isActivated = true
                    binding.iconTwo.isActivated = true
                    binding.iconThree.isActivated = true
                    binding.iconFour.isActivated = false
                }
                else -> {
                    // Values above 3 fill all four pips only for either basketball sport. In
                    // football, 4 hides the row, and a negative value also hides it.
                    val isBasketball = sport != null && (sport?.sportId == Pac12Sports.MENS_BASKETBALL.id ||
                            sport?.sportId == Pac12Sports.WOMENS_BASKETBALL.id)
                    if (isBasketball && points > 3) {
                        binding.iconOne.isActivated = true
                        binding.iconTwo.isActivated = true
                        binding.iconThree.isActivated = true
                        binding.iconFour.isActivated = true
                    } else {
                        binding.footerLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * "T" shows logoImage and "B" shows extraImage. Any other value, null included, hides both,
     * and INVISIBLE keeps their layout space. setPossessionSide uses the same two views, so the
     * later call wins.
     */
    fun setInningHalf(half: String?) {
        if (half == "T") {
            binding.logoImage.visibility = View.VISIBLE
            binding.extraImage.visibility = View.INVISIBLE
        } else if (half == "B") {
            binding.logoImage.visibility = View.INVISIBLE
            binding.extraImage.visibility = View.VISIBLE
        } else {
            binding.logoImage.visibility = View.INVISIBLE
            binding.extraImage.visibility = View.INVISIBLE
        }
    }

    /**
     * Each of the eight on/off combinations of first, second and third base maps to its own image,
     * for example first and third only gives runnersOnFirstAndThird. A null value hides the
     * diamond.
     */
    fun setBaseRunners(runners: BaseRunners?) {
        if (runners != null) {
            binding.arrowImage.visibility = View.VISIBLE
            if (runners.runnerOnFirst) {
                if (runners.runnerOnSecond) {
                    if (runners.runnerOnThird) {
                        binding.arrowImage.setImageResource(DimenRes.basesLoaded)
                    } else {
                        binding.arrowImage.setImageResource(DimenRes.runnersOnFirstAndSecond)
                    }
                } else {
                    if (runners.runnerOnThird) {
                        binding.arrowImage.setImageResource(DimenRes.runnersOnFirstAndThird)
                    } else {
                        binding.arrowImage.setImageResource(DimenRes.runnerOnFirst)
                    }
                }
            } else {
                if (runners.runnerOnSecond) {
                    if (runners.runnerOnThird) {
                        binding.arrowImage.setImageResource(DimenRes.runnersOnSecondAndThird)
                    } else {
                        binding.arrowImage.setImageResource(DimenRes.runnerOnSecond)
                    }
                } else {
                    if (runners.runnerOnThird) {
                        binding.arrowImage.setImageResource(DimenRes.runnerOnThird)
                    } else {
                        binding.arrowImage.setImageResource(DimenRes.basesEmpty)
                    }
                }
            }
        } else {
            binding.arrowImage.visibility = View.GONE
        }
    }

    /**
     * Needs both balls and strikes; for example 2 balls and 1 strike shows "2 - 1", and a missing
     * value on either side hides the view.
     */
    fun setCount(count: Count?) {
        if (count?.balls != null && count.strikes != null) {
            binding.dateView.text = "${count.balls} - ${count.strikes}"
            binding.dateView.visibility = View.VISIBLE
        } else {
            binding.dateView.visibility = View.GONE
        }
    }

    fun clearOuts() {
        setOuts()
    }

    /**
     * Stored only; it must be set before setHomeIndicator, setAwayIndicator and
     * setSportIndicators, which read it.
     */
    fun setSport(sport: Sport?) {
        this.sport = sport
    }

    /**
     * Chooses singular or plural, so 1 gives "1 Out" and 0 or 2 give "0 Outs" and "2 Outs".
     */
    fun setOuts(outs: Int? = null) {
        if (outs != null) {
            binding.venueView.text = if (outs == 1) "$outs Out" else "$outs Outs"
            binding.venueView.visibility = View.VISIBLE
        } else {
            binding.venueView.visibility = View.GONE
        }
    }

    fun clearFooterText() {
        setFooterText()
    }

    fun setFooterText(text: String? = null) {
        footerText = text
    }

    fun clearStatusText() {
        setStatusText()
    }

    /**
     * Bonus text goes to homeScoreView for home and homeNameView for away; it is hidden while
     * isHalfTime is set, so setEventStatus must be called first.
     */
    fun setStatusText(bonusIndicators: BonusIndicators? = null) {
        if (bonusIndicators != null && !isHalfTime) {
            if (!bonusIndicators.home.isNullOrEmpty()) {
                binding.homeScoreView.visibility = View.VISIBLE
                binding.homeScoreView.text = bonusIndicators.home
            } else {
                // INVISIBLE, not GONE, so an empty side keeps its space and the other side does
                // not shift.
                binding.homeScoreView.visibility = View.INVISIBLE
            }
            if (!bonusIndicators.away.isNullOrEmpty()) {
                binding.homeNameView.visibility = View.VISIBLE
                binding.homeNameView.text = bonusIndicators.away
            } else {
                binding.homeNameView.visibility = View.INVISIBLE
            }
        } else {
            binding.homeScoreView.visibility = View.GONE
            binding.homeNameView.visibility = View.GONE
        }
    }

    fun setTitleText(headerText: CharSequence?) {
        binding.titleTextView.text = headerText ?: ""
    }

    /**
     * Basketball shows all four pips per row, and football shows at most three. Each call sets
     * both rows visible or gone, and the indicator setters also change that visibility, so
     * whichever runs last decides.
     */
    fun setSportIndicators(hideExtraIndicators: Boolean) {
        when (sport?.sportId) {
            Pac12Sports.MENS_BASKETBALL.id,
            Pac12Sports.WOMENS_BASKETBALL.id -> {
                binding.footerLayout.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.VISIBLE
                binding.iconOne.visibility = View.VISIBLE
                binding.iconTwo.visibility = View.VISIBLE
                binding.iconThree.visibility = View.VISIBLE
                binding.iconFour.visibility = View.VISIBLE
                binding.detailIconOne.visibility = View.VISIBLE
                binding.detailIconTwo.visibility = View.VISIBLE
                binding.detailIconThree.visibility = View.VISIBLE
                binding.detailIconFour.visibility = View.VISIBLE
            }
            Pac12Sports.FOOTBALL.id -> {
                binding.footerLayout.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.VISIBLE
                binding.iconOne.visibility = View.VISIBLE
                // When hideExtraIndicators is true, football keeps only the first pip in each row.
                binding.iconTwo.visibility = if (hideExtraIndicators) View.GONE else View.VISIBLE
                binding.iconThree.visibility = if (hideExtraIndicators) View.GONE else View.VISIBLE
                binding.iconFour.visibility = View.GONE
                binding.detailIconOne.visibility = View.VISIBLE
                binding.detailIconTwo.visibility = if (hideExtraIndicators) View.GONE else View.VISIBLE
                binding.detailIconThree.visibility = if (hideExtraIndicators) View.GONE else View.VISIBLE
                binding.detailIconFour.visibility = View.GONE
            }
            else -> {
                binding.footerLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Calls setFouls with no value, which hides both foul views.
     */
    fun clearPoints() {
        setFouls()
    }

    /**
     * Sets only the two rows' visibility; it leaves the pip states unchanged.
     */
    fun setTeamScoreboardVisible(showDetails: Boolean) {
        if (showDetails) {
            binding.footerLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
        } else {
            binding.footerLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
        }
    }

    /**
     * Each count is formatted through the same string resource, first for awayScoreView and second
     * for awayNameView. Both views are hidden at half-time or when fouls are null.
     */
    fun setFouls(fouls: Fouls? = null) {
        if (fouls != null && !isHalfTime) {
            binding.awayScoreView.visibility = View.VISIBLE
            binding.awayNameView.visibility = View.VISIBLE
            binding.awayScoreView.text = resources.getString(StringResources.foulsCount, fouls.first)
            binding.awayNameView.text = resources.getString(StringResources.foulsCount, fouls.second)
        } else {
            binding.awayScoreView.visibility = View.GONE
            binding.awayNameView.visibility = View.GONE
        }
    }

    fun clearBodyText() {
        setPendingBodyText()
    }

    /**
     * Stored only; refresh() decides whether and how this text is shown.
     */
    fun setPendingBodyText(text: String? = null) {
        pendingBodyText = text
    }

    fun clearEventStatus() {
        setEventStatus()
    }

    /**
     * All four flags are recomputed on every call, so a null status resets them all to false.
     */
    fun setEventStatus(eventStatus: EventStatus2? = null) {
        timber.log.Timber.d("EventStatus: %s", eventStatus)
        // The status is mapped twice, once for each comparison; only an in-progress or complete
        // game counts as started, and this decides whether refresh() shows scores.
        hasStarted = eventStatus?.let { EventStatusMapper.toEventStatus(it) } == EventStatus.IN_PROGRESS ||
                eventStatus?.let { EventStatusMapper.toEventStatus(it) } == EventStatus.COMPLETE
        isLive = eventStatus != null && EventStatusMapper.isLive(eventStatus)
        isHalfTime = eventStatus == EventStatus2.LIVE_HALF_TIME
        isCancelled = eventStatus == EventStatus2.CANCELLED
        // Cancellation clears the network label at once, and refresh() then skips updateNetworks,
        // so the label stays empty.
        if (eventStatus == EventStatus2.CANCELLED) {
            binding.bottomSubLabel.text = ""
            binding.bottomBadge.visibility = View.INVISIBLE
            binding.bottomBadge.setOnClickListener(null)
            binding.bottomSubLabel.setOnClickListener(null)
        }
    }

    /**
     * An empty string counts the same as null and hides the view.
     */
    fun setStatusLabel(status: String?) {
        if (!status.isNullOrEmpty()) {
            binding.statusView.text = status
            binding.statusView.visibility = View.VISIBLE
        } else {
            binding.statusView.visibility = View.GONE
        }
    }

    fun setDetailText(details: String?) {
        if (!details.isNullOrEmpty()) {
            binding.infoView.text = details
            binding.infoView.visibility = View.VISIBLE
        } else {
            binding.infoView.visibility = View.GONE
        }
    }

    /**
     * "home" shows extraImage and "away" shows logoImage. Any other non-empty value leaves both
     * images as they were, while null or empty hides both.
     */
    fun setPossessionSide(side: String?) {
        if (!side.isNullOrEmpty()) {
            when (side) {
                "home" -> {
                    binding.extraImage.visibility = View.VISIBLE
                    binding.logoImage.visibility = View.INVISIBLE
                }
                "away" -> {
                    binding.extraImage.visibility = View.INVISIBLE
                    binding.logoImage.visibility = View.VISIBLE
                }
            }
        } else {
            binding.extraImage.visibility = View.INVISIBLE
            binding.logoImage.visibility = View.INVISIBLE
        }
    }

    /**
     * Clears the texts as well as hiding them, so stale scores are not shown if the views become
     * visible again.
     */
    private fun hideScores() {
        binding.homeScoreBodyText.visibility = View.GONE
        binding.awayScoreBodyText.visibility = View.GONE
        binding.awayScoreBodyText.text = ""
        binding.homeScoreBodyText.text = ""
    }

    /**
     * A null school hides the logo and abbreviation with INVISIBLE, which keeps the row's layout
     * stable; otherwise the small image loads with a placeholder for both loading and error.
     */
    fun setHomeTeam(school: School?) {
        when (school) {
            null -> {
                binding.homeTeamLogo.visibility = View.INVISIBLE
                binding.extraLabel.visibility = View.INVISIBLE
            }
            else -> {
                binding.homeTeamLogo.visibility = View.VISIBLE
                binding.homeTeamLogo.loadImage(
                    school.images?.small,
                    DimenRes.teamLogoPlaceholder,
                    DimenRes.teamLogoPlaceholder
                )
                binding.extraLabel.visibility = View.VISIBLE
                binding.extraLabel.text = school.abbr
            }
        }
    }

    fun clearHomeRank() {
        setHomeRank()
    }

    /**
     * The rank is shown as a plain number, for example 7 shows "7".
     */
    fun setHomeRank(rank: Int? = null) {
        if (rank != null) {
            binding.detailView.visibility = View.VISIBLE
            binding.detailView.text = rank.toString()
        } else {
            binding.detailView.visibility = View.GONE
        }
    }

    fun clearSubheaderText() {
        setSubheaderText()
    }

    /**
     * Only null hides this view; an empty string still makes it visible with no text.
     */
    fun setSubheaderText(text: String? = null) {
        if (text != null) {
            binding.detailTwoView.visibility = View.VISIBLE
            binding.detailTwoView.text = text
        } else {
            binding.detailTwoView.visibility = View.GONE
        }
    }

    fun clearHomeScore() {
        setHomeScore()
    }

    fun setHomeScore(score: Int? = null) {
        homeScore = score
    }

    /**
     * Works the same way as setHomeIndicator but on the detailIcon row inside bottomLayout; for
     * example 3 fills three pips, and 5 fills all four only for basketball.
     */
    fun setAwayIndicator(points: Int?) {
        if (points == null) {
            binding.bottomLayout.visibility = View.GONE
        } else {
            binding.bottomLayout.visibility = View.VISIBLE
            when (points) {
                0 -> {
                    binding.detailIconOne.isActivated = false
                    binding.detailIconTwo.isActivated = false
                    binding.detailIconThree.isActivated = false
                    binding.detailIconFour.isActivated = false
                }
                1 -> {
                    binding.detailIconOne.isActivated = true
                    binding.detailIconTwo.isActivated = false
                    binding.detailIconThree.isActivated = false
                    binding.detailIconFour.isActivated = false
                }
                2 -> {
                    binding.detailIconOne.isActivated = true
                    binding.detailIconTwo.isActivated = true
                    binding.detailIconThree.isActivated = false
                    binding.detailIconFour.isActivated = false
                }
                3 -> {
                    binding.detailIconOne.isActivated = true
                    binding.detailIconTwo.isActivated = true
                    binding.detailIconThree.isActivated = true
                    binding.detailIconFour.isActivated = false
                }
                else -> {
                    val isBasketball = sport != null && (sport?.sportId == Pac12Sports.MENS_BASKETBALL.id ||
                            sport?.sportId == Pac12Sports.WOMENS_BASKETBALL.id)
                    if (isBasketball && points > 3) {
                        binding.detailIconOne.isActivated = true
                        binding.detailIconTwo.isActivated = true
                        binding.detailIconThree.isActivated = true
                        binding.detailIconFour.isActivated = true
                    } else {
                        binding.bottomLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun resetMargins() {
        applyMargins()
    }

    /**
     * The default sets all four margins to zero; the params are assigned back to layoutParams so
     * the new margins take effect in the next layout.
     */
    fun applyMargins(margins: Margins = Margins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0))) {
        this.apply {
            val params = this.toMarginLayoutParams()
            params.setMargins(margins.left, margins.top, margins.right, margins.bottom)
            this.layoutParams = params
        }
    }

    fun clearNetworkList() {
        setNetworks()
    }

    /**
     * An empty or null list hides the label at once, but a non-empty list is drawn only by the
     * updateNetworks call inside refresh().
     */
    fun setNetworks(networks: List<Network>? = null) {
        this.networks = networks
        if (networks.isNullOrEmpty()) {
            hideNetworkLabel()
        }
    }

    /**
     * Call after all stored setters; the branch depends on homeScore, awayScore and hasStarted
     * together.
     */
    fun refresh() {
        if (homeScore != null && awayScore != null && hasStarted) {
            showScores(awayScore, homeScore)
            // At half-time the body text is also shown next to the scores, and setBodyText uses
            // the smaller 16 text size then.
            if (isHalfTime) {
                setBodyText(pendingBodyText)
            }
        } else {
            // setBodyText runs first and hideScores second, because hideScores must override the
            // score visibility that setBodyText sets from hasStarted.
            setBodyText(pendingBodyText)
            hideScores()
        }
        if (!isCancelled) {
            updateNetworks()
        }
        // Enlarge the badge's touch area once it has been laid out
        post {
            // The hit rect is in the badge's parent's coordinates. For example (10, 20, 50, 60)
            // becomes (10, -80, 150, 160), with 100 pixels added to the top, right and bottom but
            // not the left.
            val delegateArea = Rect()
            binding.bottomBadge.touchDelegate = null
            binding.bottomBadge.getHitRect(delegateArea)
            delegateArea.bottom += 100
            delegateArea.right += 100
            delegateArea.top -= 100
            // Setting the delegate on this view sends touches inside the enlarged rectangle to the
            // badge.
            touchDelegate = TouchDelegate(delegateArea, binding.bottomBadge)
        }
    }

    /**
     * Works the same way as setHomeTeam but for the away logo and subtitleView.
     */
    fun setAwayTeam(school: School?) {
        when (school) {
            null -> {
                binding.awayTeamLogo.visibility = View.INVISIBLE
                binding.subtitleView.visibility = View.INVISIBLE
            }
            else -> {
                binding.awayTeamLogo.visibility = View.VISIBLE
                binding.awayTeamLogo.loadImage(
                    school.images?.small,
                    DimenRes.teamLogoPlaceholder,
                    DimenRes.teamLogoPlaceholder
                )
                binding.subtitleView.visibility = View.VISIBLE
                binding.subtitleView.text = school.abbr
            }
        }
    }

    fun clearAwayRank() {
        setAwayRank()
    }

    fun setSchools(schools: List<School?>?) {
        this.schools = schools
    }

    /**
     * headerLayout shows the away rank as text, for example 12 shows "12"; null hides it.
     */
    fun setAwayRank(rank: Int? = null) {
        if (rank != null) {
            binding.headerLayout.visibility = View.VISIBLE
            binding.headerLayout.text = rank.toString()
        } else {
            binding.headerLayout.visibility = View.GONE
        }
    }

    /**
     * Called only from showScores, so it runs only when both scores are known and the game has
     * started.
     */
    private fun updateScoreHighlight() {
        if (isLive) {
            binding.bottomIcon.visibility = View.VISIBLE
        } else {
            binding.bottomIcon.visibility = View.INVISIBLE
        }
        // Both logo listeners are cleared first, so only the current leader's logo ends up
        // clickable.
        binding.homeTeamLogo.setOnClickListener(null)
        binding.awayTeamLogo.setOnClickListener(null)
        // Null scores count as 0. For example, home 3 and away 1 gives rotation 0, bold home text
        // if live, and a clickable home logo, while away 3 and home 1 gives rotation 180.
        if ((homeScore ?: 0) > (awayScore ?: 0)) {
            binding.bottomIcon.rotation = 0F
            applyBold(binding.homeScoreBodyText, isLive)
            binding.awayScoreBodyText.setTypeface(null, Typeface.NORMAL)
            binding.homeTeamLogo.setOnClickListener {
                logoClickListener?.invoke()
            }
        } else if ((awayScore ?: 0) > (homeScore ?: 0)) {
            binding.bottomIcon.rotation = 180F
            applyBold(binding.awayScoreBodyText, isLive)
            binding.homeScoreBodyText.setTypeface(null, Typeface.NORMAL)
            binding.awayTeamLogo.setOnClickListener {
                logoClickListener?.invoke()
            }
        } else {
            // A tie hides the arrow even during a live game, and both scores use normal weight.
            binding.bottomIcon.visibility = View.INVISIBLE
            binding.homeScoreBodyText.setTypeface(null, Typeface.NORMAL)
            binding.awayScoreBodyText.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Leaves the label's visibility unchanged; it empties the text, hides the badge and removes
     * the tap actions.
     */
    private fun hideNetworkLabel() {
        binding.bottomSubLabel.text = ""
        binding.bottomBadge.visibility = View.GONE
        binding.bottomBadge.setOnClickListener(null)
        binding.bottomSubLabel.setOnClickListener(null)
    }

    /**
     * The score texts are shown only if the game has started, and the arrow is always hidden here.
     */
    private fun setBodyText(text: String?) {
        binding.bottomIcon.visibility = View.GONE
        binding.homeScoreBodyText.visibility = if (hasStarted) View.VISIBLE else View.GONE
        binding.awayScoreBodyText.visibility = if (hasStarted) View.VISIBLE else View.GONE
        // Blank text leaves bottomLabel's earlier text and visibility as they were. Otherwise the
        // text is upper-cased and sized 16 at half-time or 20 otherwise; a float textSize is read
        // in scaled pixels.
        if (!text.isNullOrBlank()) {
            binding.bottomLabel.visibility = View.VISIBLE
            binding.bottomLabel.text = text.uppercase()
            binding.bottomLabel.textSize = if (isHalfTime) 16f else 20f
        }
    }

    /**
     * bottomLabel is hidden here, and the half-time path in refresh() shows it again through
     * setBodyText.
     */
    private fun showScores(awayScore: Int?, homeScore: Int?) {
        binding.homeScoreBodyText.visibility = View.VISIBLE
        binding.awayScoreBodyText.visibility = View.VISIBLE
        binding.bottomLabel.visibility = View.GONE
        binding.awayScoreBodyText.text = awayScore?.toString()
        binding.homeScoreBodyText.text = homeScore?.toString()
        updateScoreHighlight()
    }

    /**
     * The first menu item is a title string, followed by one item per stored network name, in list
     * order.
     */
    private fun showNetworkMenu() {
        logNetworkInfoView()
        val menu = PopupMenu(context, binding.bottomBadge)
        menu.menu.add(context.getString(StringResources.networksMenuTitle))
        networks?.forEach {
            menu.menu.add(it.name)
        }
        menu.show()
    }

    /**
     * Logs the event before launching the view intent for the network's URL.
     */
    private fun openNetwork(network: Network) {
        logOffNetworkInfo(network)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(network.url))
        context.startActivity(intent)
    }

    /**
     * Logged each time the multi-network menu is opened.
     */
    private fun logNetworkInfoView() {
        AnalyticsLogger.logEvent(
            eventName = "Network_Info",
            map = mapOf("Screen_Name" to screenName),
        )
    }

    private fun logOffNetworkInfo(network: Network) {
        val networkName = network.name ?: ""
        // The list becomes its text form; for example schools named X and Y give "[X, Y]", a null
        // school gives "null" in its slot, and a null list gives "null".
        val schools = schools?.map { it?.name }.toString()
        val sport = sport?.sportName ?: ""
        AnalyticsLogger.logEvent(
            eventName = "Off_Network_Info",
            map = mapOf(
                "Network" to networkName,
                "Schools" to schools,
                "Sport" to sport,
                "Screen_Name" to screenName,
            ),
        )
    }

    /**
     * Found from the current destination of the NavController owned by the primary navigation
     * fragment. Three destination ids have fixed names, and any other id, a missing fragment or a
     * context that is not an AppCompatActivity gives the fallback text.
     */
    private val screenName: String
        get() {
            return if (context is AppCompatActivity) {
                val fragment = (context as AppCompatActivity).supportFragmentManager.primaryNavigationFragment
                val navController = fragment?.findNavController()
                val currentDestination = navController?.currentDestination?.id
                when (currentDestination) {
                    ActionIds.eventDetails -> "View_Details"
                    ActionIds.scores -> "View_Scores"
                    ActionIds.tvSchedule -> "View_TVSchedule"
                    else -> "Unable to determine Screen Name"
                }
            } else {
                "Unable to determine Screen Name"
            }
        }
}
