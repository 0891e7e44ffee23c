/*
 * Sets up the main screen's bottom navigation. When the view is created it updates flags on the
 * hosting activity, installs the main graph with this fragment's arguments on first launch, drops
 * the trending tab outside the US and binds the bar to the child nav controller. It then picks the
 * first tab from the arguments or an activity flag. After that, bundles posted under
 * "main_navigation" switch the tab.
 */
package com.brarilor.trading.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brarilor.trading.R
import com.brarilor.trading.ui.AppActivity
import com.brarilor.trading.ui._core.ViewModelFragment

class MainFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_main

    override val viewModel: MainViewModel by injectViewModels()

    override var handleOnBackPressed = false
    override var setCurrentScreen = false

    /**
     * Found once, in the child nav_host container. It is null when that fragment is not a
     * NavHostFragment, so every use below is null-safe.
     */
    private val mainNavController by lazy {
        (childFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment)?.navController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.window?.setBackgroundDrawableResource(R.color.black)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppActivity)?.apply {
            hidePlaceholder()
            showReviewFlow = false
            showNoInternetDialog = true
        }

        // The arguments become the start destination's arguments. Removing the key stops a
        // recreated view from setting the graph again.
        if (arguments?.containsKey("first_launch") == true) {
            mainNavController?.setGraph(R.navigation.main_graph, arguments)
            arguments?.remove("first_launch")
        }

        if (viewModel.getCountryCode() != "US") {
            view.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.removeItem(R.id.nav_trending)
        }

        mainNavController?.let { navController ->
            view.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.setupWithNavController(navController)
        }

        // A "screen" argument of "trending" selects that tab and is then removed, so it acts once.
        // Otherwise a fresh, non-restored view with at least one investment may move to home.
        if (arguments?.getString("screen") == "trending") {
            eventLoggerManager.logEvent("screen_trending_notification")
            view.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.selectedItemId =
                R.id.nav_trending
            arguments?.remove("screen")
        } else if (savedInstanceState == null) {
            if (viewModel.getInvestmentCount() > 0) {
                val appActivity = activity as? AppActivity
                // navigateToHome is a one-shot request, so it is cleared before the home tab is
                // selected.
                if (appActivity?.navigateToHome == true) {
                    appActivity.navigateToHome = false
                    view.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.selectedItemId =
                        R.id.nav_home
                }
            }
        }

        // Switches the bottom tab when a navigation request is posted to this entry's saved state
        navController?.getCurrentBackStackEntry()?.savedStateHandle
            ?.getLiveData<Bundle>("main_navigation")
            ?.observe(viewLifecycleOwner) { bundle ->
                if (bundle.get("handled") == true) {
                    return@observe
                }
                // LiveData replays its last value to new observers, so marking the bundle stops
                // the same tab switch from repeating after the view is recreated.
                bundle.putBoolean("handled", true)

                val navId =
                    if (bundle.getString("screen") == "trending") R.id.nav_trending else R.id.nav_home
                if (navId == R.id.nav_trending) eventLoggerManager.logEvent("screen_trending_notification")
                view.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.selectedItemId = navId
            }
    }
}
