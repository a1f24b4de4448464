/*
 * Hosts the app's single navigation graph and keeps the surrounding chrome in step with it. The
 * start destination comes from the onboarding store, and every destination change runs through
 * updateChromeForDestination, which animates the bottom nav, toolbar and FAB and toggles toolbar
 * items through the injected MenuController. onPrepareOptionsMenu gives the controller the
 * inflated menu and reapplies the chrome for the current destination. Deep links arrive as
 * launcher shortcut extras in onCreate, as intent extras or Branch data in onNewIntent, and from
 * the Branch session started each time the activity reaches STARTED. Cast setup branches on
 * CastFlavor, and resume checks the app update status before offering a rating prompt.
 */
package com.norvotix.android_player

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belvavo.android.core.alerts.team.ui.TeamAlertsDialogFragment
import com.belvavo.android.core.appanalytics.AnalyticsLogger
import com.belvavo.android.core.auth.AbstractAuthManager
import com.belvavo.android.core.cast.ChromecastDialogFactory
import com.belvavo.android.core.deeplinks.DeepLinkHandler
import com.belvavo.android.core.deeplinks.DeepLinkResult
import com.belvavo.android.core.deeplinks.ShortcutKeys
import com.belvavo.android.core.extensions.isExpandedLayout
import com.belvavo.android.core.extensions.isDarkMode
import com.belvavo.android.core.extensions.launchInAppPlaystoreReview
import com.belvavo.android.core.extensions.showAlertDialog
import com.belvavo.android.core.extensions.showUpdateDialog
import com.belvavo.android.core.extensions.MenuItemExtensions
import com.belvavo.android.core.network.NetworkCallbackCompat
import com.belvavo.android.core.network.NoConnectionActivity
import com.belvavo.android.core.providers.config.AppConfigStore
import com.belvavo.android.core.ui.MenuController
import com.belvavo.android.core.ui.SystemUiController
import com.belvavo.android.core.util.OnboardingStore
import com.belvavo.android.core.util.RatingPromptStore
import com.belvavo.android.core.util.lockPortrait
import com.belvavo.android.core.util.unlockOrientation
import com.belvavo.android.core_data.db.school.School
import com.belvavo.android.core_data.db.sport.Sport
import com.belvavo.android.core_data.network.ApiServiceProvider
import com.belvavo.android.videoplayer.cast.cc.CastPlaybackManager
import com.belvavo.android.videoplayer.cast.belsario.BelsarioMiniControllerFragment
import com.belvavo.android.videoplayer.pip.PipController
import app.navigation.MainNavDirections
import app.temppass.TempPassManager
import logging.Logger2
import databinding.ActivityMainBinding
import org.json.JSONObject
import org.koin.android.ext.android.inject
import featureflags.CastFlavor
import io.branch.referral.Branch
import com.belvavo.android.core.util.ReviewPrompt
import kotlinx.coroutines.launch

/**
 * Most collaborators come from Koin through `by inject()`, so each is resolved the first time it
 * is accessed, not when the activity is built.
 */
class MainActivity : AppCompatActivity()  {

    private val castViewModel: CastPlaybackManager by inject()
    private val deeplinkManager: DeepLinkHandler by inject()
    private val authManager: AbstractAuthManager by inject()
    private val pipController: PipController by inject()
    private val ratingPromptStore: RatingPromptStore by inject()
    private val settingsRepository: TempPassManager by inject()

    /**
     * Holds the menu handed over in onPrepareOptionsMenu, which is cleared in onDestroy;
     * applyToolbarState shows and hides toolbar items only through this controller.
     */
    private val uiController: MenuController by inject()
    /**
     * Built directly instead of injected; its only use here is receiving the media route dialog
     * factory in onPrepareOptionsMenu.
     */
    private val mediaRouteHelper = SystemUiController()
    /**
     * Last intro overlay built by showCastIntroOverlay; it is removed before another is attempted.
     */
    private var castOverlay: IntroductoryOverlay? = null
    /**
     * Assigned only in the non-Google cast flavor's onPrepareOptionsMenu; while null,
     * showCastIntroOverlay returns without doing anything.
     */
    private var castMenuItem: MenuItem? = null
    private val userPrefs: OnboardingStore by inject()
    private val networkRepository: ApiServiceProvider by inject()

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * reference reads that same instance.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /** Running animators, cancelled before a new one is started on the same view */
    private var bottomNavAnimator: ViewPropertyAnimator? = null
    private var toolbarAnimator: ViewPropertyAnimator? = null
    private var fabAnimator: ViewPropertyAnimator? = null

    /* ---------- Lifecycle ---------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Firebase setup below gives handleShortcut a Crashlytics instance to record
        // exceptions into.
        super.onCreate(savedInstanceState)

        com.google.firebase.FirebaseApp.initializeApp(applicationContext)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Must come before findFragmentById, because the NavHostFragment only exists once this
        // layout is set.
        setContentView(binding.root)
        // Expanded layouts may rotate, other layouts are held in portrait; the destination
        // listener then sets orientation again for each screen.
        if (isExpandedLayout())
            unlockOrientation()
        else
            lockPortrait()
        binding.toolbar.setTitle(R.string.app_name)

        // The cast is unchecked, so this line fails if the layout has no NavHostFragment with this
        // id.
        val navHost = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController

        // The graph is assigned here with a start destination that depends on the onboarding
        // store: the onboarding landing screen while onboarding is due, otherwise the watch tab.
        lifecycleScope.launch {
            val navInflater = navController.navInflater
            val graph = navInflater.inflate(R.navigation.nav)

            if (userPrefs.shouldShowOnboarding()) {
                graph.setStartDestination(R.id.onboardingLandingFragment)
            } else {
                graph.setStartDestination(R.id.watchFragment)
            }
            navController.graph = graph
            // Only the non-Google flavor observes the cast manager's VOD flow, and only after the
            // graph has been assigned.
            if (!CastFlavor.isGoogleCast())
                observeCastStatus()
        }
        // Ties bottom nav selection to the nav controller, so tapping a tab navigates and the
        // selected tab follows the current destination.
        binding.bottomNav.setupWithNavController(navController)
        // Single place to toggle chrome
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            updateChromeForDestination(destination, arguments)
        }

        // Reselecting any of the four main tabs does nothing; any other reselected item id is
        // passed to navigate again.
        binding.bottomNav.setOnItemReselectedListener { item ->
            when (item.itemId) {
                R.id.videosFragment,
                R.id.scoresFragment,
                R.id.standingsFragment,
                R.id.watchFragment -> {
                    // No-op
                }

                else -> {
                    if (item.itemId == R.id.standingsFragment) {
                        navController.navigate(item.itemId)
                    }
                    // Navigate for other tabs
                    navController.navigate(item.itemId)
                }
            }
        }

        // Ignore window insets on the bottom navigation and reset its padding.
        binding.bottomNav.setOnApplyWindowInsetsListener(null)
        // Once the insets listener is removed, the padding is cleared so the bar draws flush
        // against the bottom edge.
        binding.bottomNav.setPadding(0, 0, 0, 0)

        // Logged once for each onCreate, including recreations after configuration changes.
        if (isDarkMode())
            AnalyticsLogger.logEvent("Dark_Mode_On")
        // From here supportActionBar refers to this toolbar; enable and disableActionBarBack reach
        // it through a safe call, so earlier calls have no effect.
        setSupportActionBar(binding.toolbar)
        // The intent is built once and reused each time the network callback below fires; the
        // callback object itself is not kept in a field.
        val networkIntent = Intent(applicationContext, NoConnectionActivity::class.java)
        NetworkCallbackCompat(this, this) {
            startActivity(networkIntent)
        }

        // Only the launch intent's extras are checked for shortcuts; onNewIntent never calls this.
        handleShortcut(intent.extras, navController)

        onStartupHook()

        // Each flavor removes the mini controller fragment the layout holds for the other flavor,
        // one transaction for each match.
        if (CastFlavor.isGoogleCast()) {
            // Remove the Google Cast mini controller
            for (frag in supportFragmentManager.fragments) {
                if (frag is MiniControllerFragment) {
                    supportFragmentManager.beginTransaction().remove(frag).commit()
                }
            }
        } else {
            // Remove the Belsario mini controller
            for (frag in supportFragmentManager.fragments) {
                if (frag is BelsarioMiniControllerFragment) {
                    supportFragmentManager.beginTransaction().remove(frag).commit()
                }
            }
            // Show the cast intro overlay when the cast state changes
            lifecycleScope.launch {
                // Collected for as long as lifecycleScope lives; each emitted value other than 1
                // tries the intro overlay, which may still return early without a visible,
                // laid-out cast item.
                castViewModel.castStateFlow.collect { count ->
                    // Skip state 1 and a suppressed overlay
                    if (count != 1 && !AppFlags.castOverlaySuppressed.get()) {
                        showCastIntroOverlay()
                    }
                }
            }
        }

        // Refresh auth, then start the Branch session, each time the activity is started
        lifecycleScope.launch {
            // The block is cancelled when the activity drops below STARTED and runs again on the
            // next start, so every return to the foreground repeats the auth refresh and the
            // Branch session start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                authManager.refresh()
                startBranchSession()
            }
        }
    }


    /** Keep the system chrome consistent based on the current destination. */
    private fun updateChromeForDestination(destination: NavDestination, args: Bundle?) {
        // Each branch sets orientation, bottom nav, toolbar and back arrow, and every branch hides
        // the FAB. For example, opening vodVideoPlayerFragment unlocks rotation and slides the
        // bottom nav, toolbar and FAB out of view.
        when (destination.id) {
            R.id.epgVideoPlayerFragment,
            R.id.vodVideoPlayerFragment -> {
                unlockOrientation()
                hideBottomNav()
                hideToolbar()
                hideFab()
                disableActionBarBack()
            }

            R.id.searchFragment -> {
                lockPortrait()
                hideBottomNav()
                hideToolbar()
                hideFab()
                disableActionBarBack()
            }

            // With the defaults the toolbar shows cast and settings and hides search and the
            // bracket toggle.
            R.id.baseballBracketFragment -> {
                lockPortrait()
                applyToolbarState()
                hideBottomNav()
                hideFab()
                enableActionBarBack()
            }

            R.id.settingsFragment,
            R.id.editFavoritesFragment,
            R.id.selectProviderFragment -> {
                lockPortrait()
                hideBottomNav()
                // The first positional argument is showCast, so these screens show no toolbar
                // items at all.
                applyToolbarState(false, showSearch=false, showSettings=false)
                hideFab()
                disableActionBarBack()
            }

            R.id.basketballBracketFragment -> {
                lockPortrait()
                // The only destination that turns on the bracket toggle item.
                applyToolbarState(showCast=false, showSearch=false, showSettings=false, showBracketToggle=true)
                hideBottomNav()
                hideFab()
                enableActionBarBack()
            }

            // Onboarding: if opened from favorites, keep the tab bar visible
            R.id.onboardingLandingFragment -> {
                lockPortrait()
                hideFab()
                // args is null when this runs from onPrepareOptionsMenu, so that call always takes
                // the else branch.
                if (args?.getBoolean("fromFavorites", false) == true) {
                    showBottomNav()
                    applyToolbarState(showSearch = true)
                } else {
                    hideBottomNav()
                    hideToolbar()
                }
                disableActionBarBack()
            }

            R.id.tvScheduleFragment -> {
                lockPortrait()
                applyToolbarState(showSearch = true)
                hideBottomNav()
                hideFab()
                disableActionBarBack()
            }
            R.id.onboardingFavSelectionFragment -> {
                lockPortrait()
                hideBottomNav()
                hideFab()
                if (args?.getBoolean("fromFavorites", false) == true) {
                    applyToolbarState(showSearch = true)
                } else {
                    hideToolbar()
                }
                disableActionBarBack()
            }

            R.id.detailsFragment -> {
                lockPortrait()
                hideBottomNav()
                applyToolbarState(showSearch = true)
                hideFab()
                disableActionBarBack()
            }
            // Default screens
            else -> {
                // Any destination not listed above, such as the main tabs, gets the tab bar and a
                // toolbar with search.
                lockPortrait()
                showBottomNav()
                applyToolbarState(showSearch = true)

                hideFab()
                disableActionBarBack()
            }
        }
    }

    /**
     * Cancelling first stops a running show animation; withEndAction only runs when an animation
     * ends normally, so a cancelled hide never sets GONE. The slide distance is the bar's current
     * height, which is 0 before layout.
     */
    private fun hideBottomNav() {
        bottomNavAnimator?.cancel()
        binding.bottomNav.let { nav ->
            bottomNavAnimator = nav.animate()
                .translationY(nav.height.toFloat())
                .withEndAction { nav.visibility = View.GONE }
        }
    }

    /**
     * VISIBLE is set at the start so the bar can be seen while it slides back to translation 0.
     */
    private fun showBottomNav() {
        bottomNavAnimator?.cancel()
        binding.bottomNav.let { nav ->
            bottomNavAnimator = nav.animate()
                .translationY(0f)
                .withStartAction { nav.visibility = View.VISIBLE }
        }
    }

    /**
     * A negative offset of the toolbar's height slides it up and out through the top edge before
     * it becomes GONE.
     */
    private fun hideToolbar() {
        toolbarAnimator?.cancel()
        binding.toolbar.let { tb ->
            toolbarAnimator = tb.animate()
                .translationY(-tb.height.toFloat())
                .withEndAction { tb.visibility = View.GONE }
        }
    }

    /** Animate the Toolbar in and show or hide its menu items. */
    private fun applyToolbarState(
        showCast: Boolean = true,
        showSearch: Boolean = false,
        showSettings: Boolean = true,
        showBracketToggle: Boolean = false
    ) {
        // Cancelling here keeps a pending hideToolbar end action from marking the toolbar GONE
        // after it is shown. The menu items below change at once and do not wait for the
        // animation.
        toolbarAnimator?.cancel()
        binding.toolbar.let { tb ->
            toolbarAnimator = tb.animate()
                .translationY(0f)
                .withStartAction { tb.visibility = View.VISIBLE }

            if (showSearch)
                uiController.showAndEnableSearchItem()
            else
                uiController.hideAndDisableSearchItem()
            if (showSettings)
                uiController.showAndEnableSettingsItem()
            else
                uiController.hideAndDisableSettingsItem()
            if (showBracketToggle)
                uiController.showAndEnableBracketToggleItem()
            else
                uiController.hideAndDisableBracketToggleItem()
            // Exactly one cast item (mediaRouteMenuItem or main_media_route_menu_item, by flavor) is
            // shown when showCast is true.
            if (showCast) {
                if (CastFlavor.isGoogleCast()) {
                    uiController.showAndEnableMediaRouteItem()
                    uiController.hideAndDisableMainMediaRouteItem()
                } else {
                    uiController.showAndEnableMainMediaRouteItem()
                    uiController.hideAndDisableMediaRouteItem()
                }
            } else {
                uiController.hideAndDisableMainMediaRouteItem()
                uiController.hideAndDisableMediaRouteItem()
            }
        }
    }

    /**
     * Slides the FAB right by twice its width, so it clears the screen edge before becoming GONE.
     */
    private fun hideFab() {
        fabAnimator?.cancel()
        binding.fab.let { fab ->
            fabAnimator = fab.animate()
                .translationX(fab.width.toFloat() * 2)
                .withEndAction { fab.visibility = View.GONE }
        }
    }

    /**
     * Hides the Up arrow; the home action in onOptionsItemSelected can then only come from
     * elsewhere.
     */
    private fun disableActionBarBack() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
        }
    }

    /**
     * Shows the Up arrow; tapping it reaches the android.R.id.home case, which calls navigateUp.
     */
    private fun enableActionBarBack() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /* ---------- Menus ---------- */

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item visibility is not set here; onPrepareOptionsMenu and applyToolbarState decide it.
        menuInflater.inflate(R.menu.main_toolbar_menu, menu)
        return true
    }

    /**
     * Reapplies the chrome for the current destination with null arguments, then hides the route
     * item that belongs to the other flavor, and only after that gives the menu to the controller.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val nav = findNavController(R.id.nav_host_fragment)
        nav.currentDestination?.let { updateChromeForDestination(it, null) }

        if (CastFlavor.isGoogleCast()) {
            uiController.hideAndDisableMainMediaRouteItem()
        } else {
            uiController.hideAndDisableMediaRouteItem()
            // Setup the Mediaroute button
            castMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.main_media_route_menu_item)
            // The same dialog factory, built from the temp pass manager, is given to the item's
            // MediaRouteActionProvider and to mediaRouteHelper.
            castMenuItem?.let { menuItem ->
                val dialogFactory = ChromecastDialogFactory(settingsRepository)
                (MenuItemCompat.getActionProvider(menuItem) as MediaRouteActionProvider?)?.setDialogFactory(
                    dialogFactory
                )
                mediaRouteHelper.bindDialogFactory(this , dialogFactory)
            }
        }
        uiController.setMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Removes any earlier overlay, then does nothing when there is no cast item, when it is
     * hidden, or when its action view has not been laid out yet.
     */
    private fun showCastIntroOverlay() {
        castOverlay?.remove()
        val menuItem = castMenuItem ?: return
        if (!menuItem.isVisible || !MenuItemExtensions.isActionViewLaidOut(menuItem)) return

        // Build and show the overlay on the main thread
        Handler(Looper.getMainLooper()).post {
            // Reads the castMenuItem field when the posted block runs, not the local checked
            // above. setSingleTime makes the Cast framework show this overlay only once.
            castOverlay = IntroductoryOverlay.Builder(this@MainActivity, castMenuItem as MenuItem)
                .setTitleText(getString(R.string.touch_to_cast))
                .setOverlayColor(R.color.pac12BlueDark)
                .setSingleTime()
                .build()
            castOverlay?.show()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, including ids that no case here handles.
        when (item.itemId) {
            android.R.id.home -> {
                // Handle the Up button action here
                findNavController(R.id.nav_host_fragment).navigateUp()
            }
            R.id.search_menu_item -> {
                // Track Analytics
                val navHost = findNavController(R.id.nav_host_fragment)
                val destinationId = navHost.currentDestination?.id
                // Screen_Name for the search event; for example, searching from scoresFragment
                // logs "View_Scores", and any other screen logs its route, or an empty string when
                // there is none.
                val info =
                    when (destinationId) {
                        R.id.scoresFragment -> {
                            Logger2.appLogger.info("Navigate to Search from ScoresFragment")
                            "View_Scores"
                        }

                        R.id.watchFragment -> {
                            Logger2.appLogger.info("Navigate to Search from WatchFragment")
                            "View_Watch"
                        }

                        R.id.videosFragment -> {
                            Logger2.appLogger.info("Navigate to Search from VideosFragment")
                            "View_Videos"
                        }

                        else -> {
                            Logger2.appLogger.info("Navigate to Search from other destination")
                            navHost.currentDestination?.route ?: ""
                        }
                    }
                AnalyticsLogger.logEvent("Search_Initiate",
                    mapOf(
                        "Screen_Name" to info
                    ))
                // The analytics event is logged before navigating, so it is recorded even if
                // navigation then fails.
                findNavController(R.id.nav_host_fragment).navigate(MainNavDirections.actionSearch())

            }

            R.id.settings_menu_item -> {
                findNavController(R.id.nav_host_fragment).navigate(R.id.settingsFragment)
            }
        }
        // Always reports the item as consumed, so other handlers never see it.
        return true


    }

    override fun onDestroy() {
        // Clears the controller's reference so it does not keep this activity's menu after
        // destruction.
        uiController.setMenu(null)
        super.onDestroy()

    }

    /**
     * setIntent is never called, so startBranchSession keeps reading the data of the intent that
     * created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Logger2.appLogger.debug(
            "onNewIntent - extras: %s",
            intent?.extras?.keySet()?.map { it }
        )

        // A non-empty click_url is opened with ACTION_VIEW; any failure to start it is logged and
        // the rest of the intent is still processed.
        val url = intent?.extras?.getString("click_url")
        if (!url.isNullOrEmpty()) {
            try {
                val appUrl = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                startActivity(appUrl)
            } catch (ex: Exception) {
                Logger2.appLogger.warning("Unable to go to $url due to $ex")
            }
        }

        // Branch is re-initialised only when this extra is present and true; its callback shares
        // the deep link handling with startBranchSession.
        if (intent?.hasExtra("branch_force_new_session") == true &&
            intent.getBooleanExtra("branch_force_new_session", false)
        ) {
            // Re-initialize the Branch session for the new intent
            Branch
                .sessionBuilder(this)
                .withCallback { referringParams, error ->
                    if (error == null)
                        handleDeeplink(referringParams)
                    else
                        Logger2.appLogger.debug("BRANCH SDK-Error:%s", error.message)
                }.reInit()
        }

        // Handle intent extras
        lifecycleScope.launch {
            handleIntentExtras(intent?.extras)
        }
    }

    override fun onPause() {
        super.onPause()
        Logger2.appLogger.debug("OnPause")
    }

    override fun onResume() {
        super.onResume()
        Logger2.appLogger.debug("OnResume")
        // Only NOT_REQUIRED and SUGGESTED_DENIED can lead to the rating prompt, so it never
        // appears together with an update dialog. The prompt is marked as shown before it is
        // displayed, so later resumes skip it.
        val status = AppConfigStore.checkUpdateStatus(1240318160)
        when (status) {
            AppConfigStore.UpdateStatus.NOT_REQUIRED, AppConfigStore.UpdateStatus.SUGGESTED_DENIED -> {
                Logger2.appLogger.info("Update Type: Nothing to show")
                if (ratingPromptStore.shouldShowRatingPrompt) {
                    ratingPromptStore.markRatingPromptShown()
                    ReviewPrompt.show(this) {
                        launchInAppPlaystoreReview()
                    }
                }
            }
            AppConfigStore.UpdateStatus.SUGGESTED, AppConfigStore.UpdateStatus.REQUIRED ->
                showUpdateDialog(status)
            else -> { }
        }

    }

    /**
     * PiP is asked for whenever the user leaves the app; pipController decides whether to enter
     * it.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Request PiP when user navigates away
        pipController.enterPip(this, suppressSettings = true) { }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Forwarded so the PiP controller tracks mode changes that it did not start itself.
        pipController.onPipModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * Saving and cancelling both just dismiss the dialog; the fixed tag names it in the fragment
     * manager.
     */
    private fun showTeamAlertsDialog(sport: Sport, school: School, referrer: String) {
        val dlg = TeamAlertsDialogFragment.newInstance(sport, school, referrer)
        dlg.onSaved = { dlg.dismiss() }
        dlg.onCancel = { dlg.dismiss() }
        dlg.show(supportFragmentManager, "TeamAlertsDialog")
    }

    /**
     * The shortcut extra is compared with each known key. The analytics event is logged after
     * navigation, so a navigate call that throws skips it, and the exception goes to Crashlytics
     * instead. Unknown keys are logged and still reach analytics.
     */
    private fun handleShortcut(data: Bundle?, navController: NavController) {
        data?.let {
            if (data.containsKey(ShortcutKeys.extraName())) {
                try {
                    val extra = data.get(ShortcutKeys.extraName())
                    when (extra) {
                        ShortcutKeys.tvScheduleKey() -> navController.navigate(
                            MainNavDirections.actionTvSchedule()
                        )

                        ShortcutKeys.scoresKey() -> navController.navigate(R.id.scoresFragment)
                        ShortcutKeys.videosKey() -> navController.navigate(R.id.videosFragment)
                        else -> Logger2.appLogger.warning("Shortcut not found: $extra")
                    }
                    AnalyticsLogger.logEvent("Select_Shortcut", mapOf(
                        "Shortcut" to data.get(ShortcutKeys.extraName()).toString()
                    ))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * branch_data, when present, is parsed as JSON and handled as a Branch link; otherwise the
     * whole bundle goes to the deep link handler. Null extras do nothing beyond the debug log.
     */
    private suspend fun handleIntentExtras(extras: Bundle?) {
        Logger2.appLogger.debug("extras: %s",
            extras?.keySet()?.map { key -> key }
        )
        val jsonString = extras?.getString("branch_data")
        if (jsonString != null) {
            // We have a Branch deep link, use Branch SDK to handle this
            handleDeeplink(JSONObject(jsonString))
        } else {
            extras?.let { bundle ->
                deeplinkManager.handleBundleDeepLink(
                    context = this@MainActivity,
                    bundle = bundle,
                    navController = findNavController(R.id.nav_host_fragment),
                    authManager = authManager
                )
                { result ->
                    when (result) {
                        is DeepLinkResult.Failure ->
                            Logger2.appLogger.error("Error handling Intent Deep Link.  ${result.failureType}")
                        is DeepLinkResult.TeamAlerts -> {
                            // Only failures and team alert results need work here; any other
                            // result was already handled by the deep link handler.
                            showTeamAlertsDialog(result.sport, result.school, result.referrer)
                        }
                        else -> { }
                    }
                }
            }
        }
    }

    /** Start the Branch session with the launch intent's data. */
    private fun startBranchSession() {
        // Runs on every start through repeatOnLifecycle, each time passing the launch intent's
        // data URI to the session.
        Branch.sessionBuilder(this).withCallback { referringParams, error ->
            if (error == null)
                handleDeeplink(referringParams)
            else
                Logger2.appLogger.debug("BRANCH SDK-Error:%s", error.message)
        }.withData(intent.data).init()


    }

    /**
     * Null params end here; otherwise the JSON is handed to the deep link handler in
     * lifecycleScope, and only NOT_FOUND failures reach the user as a dialog.
     */
    private fun handleDeeplink(params: JSONObject?) {
        Logger2.appLogger.debug("PlayerDeeplink- PARSE")
        if (params == null) {
            Logger2.appLogger.debug("PlayerDeeplink - Null params")
            return
        }

        lifecycleScope.launch {
            deeplinkManager.handleJsonDeepLink(
                context = this@MainActivity,
                json = params,
                navController = findNavController(R.id.nav_host_fragment),
                authManager = authManager
            )
            { result ->
                when (result) {
                    // Ignored needs no action. NOT_FOUND shows a dialog, UNKNOWN is logged, and
                    // other failure types are ignored.
                    DeepLinkResult.Ignored -> { }
                    is DeepLinkResult.Failure ->
                        when (result.failureType){
                            DeepLinkResult.FailureType.NOT_FOUND -> {
                                showAlertDialog ("Error Loading Program",
                                    "Could not load this program. Please try again.", "Ok")
                            }
                            DeepLinkResult.FailureType.UNKNOWN -> {
                                Logger2.appLogger.error(result.message)
                            }
                            else -> { }
                        }

                    is DeepLinkResult.TeamAlerts -> {
                        showTeamAlertsDialog(result.sport, result.school, result.referrer)
                    }
                    else -> { }
                }
            }
        }
    }


    private fun onStartupHook() {
    }

    /**
     * Collects the cast manager's flow; the emitted values are not used.
     */
    private fun observeCastStatus() {
        lifecycleScope.launch {
            castViewModel.currentVodFlow.collect { }
        }
    }
}
