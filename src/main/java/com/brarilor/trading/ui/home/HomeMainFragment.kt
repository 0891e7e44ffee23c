/*
 * Sets up the home screen's cards and banners and routes taps and incoming requests to other
 * screens. It uses two navigation controllers: the inherited navController for full-screen
 * destinations such as adding stocks or the PRO screen, and mainNavController for the account,
 * news, trending and watchlist sections inside the nav_host container. Visibility and text depend
 * on two view-model values, subscription validity and country code. Requests from other
 * destinations arrive as Bundles under savedStateHandle keys and are acted on once, and a
 * view-model flag opens the notification dialog.
 */
package com.brarilor.trading.ui.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.google.android.material.card.MaterialCardView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui.AppActivity
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.findNavControllerSafe
import com.brarilor.trading.ui._core.navigateSafe

class HomeMainFragment : ViewModelFragment() {

    override val viewModel: HomeMainViewModel by injectViewModels()
    /**
     * Resolved lazily on the first tap, so nav_host only needs to exist by then; a null result
     * makes the section taps do nothing.
     */
    private val mainNavController by lazy { findNavControllerSafe(R.id.nav_host) }

    override val layoutRes = R.layout.fragment_home_main

    /**
     * Back here does not pop the fragment directly; it opens the exit destination instead.
     */
    override fun onBackPressed() {
        navController?.navigateSafe(R.id.action_mainFragment_to_exitFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show or hide PRO upgrade banner based on subscription status
        getView()?.findViewById<ImageView>(ViewIds.ivGetPro)?.visibility = if (viewModel.isSubscriptionValid()) View.GONE else View.VISIBLE

        // Exact match only: any other code, including null, is treated as the Brazil market, which
        // hides Trending and fills the descriptions with the Brazil label.
        val isUsa = (viewModel.countryCode == "US")

        // Trending is only visible for USA users
        getView()?.findViewById<MaterialCardView>(ViewIds.cvTrending)?.visibility = if (isUsa) View.VISIBLE else View.GONE

        // PRO banner click opens the get-pro screen
        getView()?.findViewById<ImageView>(ViewIds.ivGetPro)?.setOnClickListener {
            eventLoggerManager.logEvent("main_subscription_clicked")
            navController?.navigateSafe(
                R.id.action_mainFragment_to_getProAccountFragment,
                bundleOf("type" to "main")
            )
        }

        val marketName = if (isUsa) {
            getString(R.string.usa)
        } else {
            getString(R.string.brazil)
        }

        getView()?.findViewById<TextView>(ViewIds.tvNewsDescription)?.text =
            getString(R.string.format_read_the_latest_stock_news_in_market, marketName)

        getView()?.findViewById<TextView>(ViewIds.tvTrendingDescription)?.text =
            getString(R.string.format_monitor_most_active_top_gainers_and_top_losers_for_market, marketName)

        getView()?.findViewById<ImageView>(ViewIds.ivAccount)?.setOnClickListener {
            eventLoggerManager.logEvent("main_account_clicked")
            mainNavController?.navigateSafe(R.id.action_to_nav_account)
        }

        getView()?.findViewById<MaterialCardView>(ViewIds.cvAddSell)?.setOnClickListener {
            eventLoggerManager.logEvent("main_add_sell_clicked")
            navController?.navigateSafe(R.id.action_mainFragment_to_addEditStocksFragment)
        }

        getView()?.findViewById<MaterialCardView>(ViewIds.cvNews)?.setOnClickListener {
            eventLoggerManager.logEvent("main_news_clicked")
            mainNavController?.navigateSafe(R.id.action_to_nav_news)
        }

        getView()?.findViewById<MaterialCardView>(ViewIds.cvTrending)?.setOnClickListener {
            eventLoggerManager.logEvent("main_trending_clicked")
            mainNavController?.navigateSafe(R.id.action_to_nav_trending)
        }

        getView()?.findViewById<MaterialCardView>(ViewIds.cvWatchlist)?.setOnClickListener {
            eventLoggerManager.logEvent("main_watchlist_clicked")
            mainNavController?.navigateSafe(R.id.action_to_nav_watchlist)
        }

        // Navigation requests passed back through the saved state handle
        val notificationNavBackStackEntry =
            navController?.currentBackStackEntry?.savedStateHandle
        // A LiveData hands its latest Bundle to each new observer, for example after the view is
        // recreated, so the handled key written into that same Bundle stops the navigation from
        // repeating.
        notificationNavBackStackEntry?.getLiveData<android.os.Bundle>("navigate_to")
            ?.observe(viewLifecycleOwner) { bundle ->
                if (bundle.containsKey("handled")) return@observe
                bundle.putBoolean("handled", true)
                val destination = bundle.getString("navigate_to")
                // Destinations other than these three are ignored, though the bundle is still
                // marked handled.
                when (destination) {
                    "add_stock" -> {
                        navController?.navigateSafe(R.id.action_main_to_addStocksFragment)
                    }

                    "nav_news" -> {
                        // Resolves the nav_host controller directly from the activity, the same
                        // host that mainNavController uses.
                        val navHost = Navigation.findNavController(activity as AppActivity, R.id.nav_host)
                        navHost.navigateSafe(R.id.action_to_nav_news)
                    }

                    "nav_watchlist" -> {
                        val navHost = Navigation.findNavController(activity as AppActivity, R.id.nav_host)
                        navHost.navigateSafe(R.id.action_to_nav_watchlist)
                    }
                }
            }

        // Receive result from notification dialog
        notificationNavBackStackEntry?.getLiveData<android.os.Bundle>("notification_dialog")
            ?.observe(viewLifecycleOwner) { bundle ->
                if (bundle.containsKey("handled")) return@observe
                bundle.putBoolean("handled", true)
                // A sell request leads to the stock search screen; unknown or missing results do
                // nothing.
                val result = bundle.getString("result")
                when (result) {
                    "add_stock" -> {
                        navController?.navigateSafe(R.id.action_main_to_addStocksFragment)
                    }

                    "sell_stock" -> {
                        navController?.navigateSafe(R.id.action_mainFragment_to_searchStockFragment)
                    }
                }
            }

        // Only true opens the dialog; false leaves the screen as it is.
        viewModel.showNotificationDialog.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog) {
                navController?.navigateSafe(R.id.action_to_stockNotificationDialogFragment)
            }
        }

        // Runs last, after every view is set and every observer is attached.
        hideProgressBar()
    }
}
