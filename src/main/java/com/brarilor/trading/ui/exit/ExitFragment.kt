/*
 * Shows an exit screen whose header, subtitle, icon and button text depend on the exit type that
 * ExitViewModel loads: adding stocks, reading news, creating a watchlist or sharing the app.
 * onViewCreated registers the observer before calling loadExitType, so the loaded type reaches it.
 * The success callback fills the views and then wires the action card. Tapping the card goes
 * through onShareClicked, which either returns to the previous screen with a navigate_to request
 * or shares the app through AppActivity, and wasShareClicked lets only the first tap through until
 * the fragment resumes.
 */
package com.brarilor.trading.ui.exit

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui.AppActivity
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.setTextColorRes

class ExitFragment: ViewModelFragment() {

    override val layoutRes = R.layout.fragment_exit

    override val viewModel by injectViewModels<ExitViewModel>()

    /**
     * Guards the action card against repeated taps. It is set on the first tap and cleared only in
     * onResume, for example when the screen comes back into view after sharing.
     */
    private var wasShareClicked = false

    /**
     * Back press runs exit() instead of plain back navigation, while the close button only
     * navigates up.
     */
    override fun onBackPressed() {
        exit()
    }

    override fun onResume() {
        super.onResume()
        wasShareClicked = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventLoggerManager.logEvent("exit_screen", arguments)

        hideProgressBar()

        // The back button reuses onBackPressed, so it leaves the screen the same way as the system
        // back key.
        this.view?.findViewById<MaterialButton>(ViewIds.buttonBack)?.setOnClickListener {
            onBackPressed()
        }

        this.view?.findViewById<MaterialButton>(ViewIds.buttonClose)?.setOnClickListener {
            navController?.navigateUp()
        }

        // Only the success path of handleResourceData touches the views, and the loading callback
        // is empty.
        viewModel.exitTypeLiveData.observe(viewLifecycleOwner) {
            handleResourceData(it, {
                val exitType = it
                // Investment is handled before the when, which is why its branch inside the when
                // is empty.
                val isInvestment = exitType == ExitViewModel.Type.Investment
                if (isInvestment) {
                    this.view?.findViewById<AppCompatTextView>(ViewIds.textHeader)?.setText(R.string.lets_add_new_stocks)
                    this.view?.findViewById<AppCompatTextView>(ViewIds.textHeader)?.let { title ->
                        title.setTextColorRes(R.color.white)
                    }
                    this.view?.findViewById<AppCompatTextView>(ViewIds.textSubtitle)?.setText(R.string.lets_add_new_stocks_subtitle)
                    this.view?.findViewById<MaterialButton>(ViewIds.buttonAction)?.setText(R.string.add_new_stocks)
                    this.view?.findViewById<AppCompatImageView>(ViewIds.imageIcon)?.setImageResource(R.drawable.ic_add_stock)
                } else when (exitType) {
                    is ExitViewModel.Type.News -> {
                        // With no news items the lambda returns here, so the texts stay unchanged
                        // and the card gets no click listener.
                        val data = exitType.news.firstOrNull() ?: return@handleResourceData
                        this.view?.findViewById<AppCompatTextView>(ViewIds.textHeader)?.setText(R.string.exit_read_about_news)
                        this.view?.findViewById<AppCompatTextView>(ViewIds.textSubtitle)?.text = data.title
                        this.view?.findViewById<MaterialButton>(ViewIds.buttonAction)?.setText(R.string.view_news)
                        // The news image fills the whole icon view: it is stretched without
                        // keeping its aspect ratio and the padding is removed.
                        this.view?.findViewById<ImageView>(ViewIds.imageIcon)?.scaleType = ImageView.ScaleType.FIT_XY
                        this.view?.findViewById<ImageView>(ViewIds.imageIcon)?.setPadding(0, 0, 0, 0)
                        Glide
                            .with(this.view?.findViewById<ImageView>(ViewIds.imageIcon)!!)
                            .load(data.imageUrl)
                            .into(this.view?.findViewById<ImageView>(ViewIds.imageIcon)!!)
                    }
                    ExitViewModel.Type.Watchlist -> {
                        this.view?.findViewById<AppCompatTextView>(ViewIds.textHeader)?.setText(R.string.must_have_tool_watchlist)
                        this.view?.findViewById<AppCompatTextView>(ViewIds.textHeader)?.let { title ->
                            title.setTextColorRes(R.color.white)
                        }
                        this.view?.findViewById<AppCompatTextView>(ViewIds.textSubtitle)?.setText(R.string.must_have_tool_watchlist_subtitle)
                        this.view?.findViewById<MaterialButton>(ViewIds.buttonAction)?.setText(R.string.create_your_own_watchlist)
                        this.view?.findViewById<AppCompatImageView>(ViewIds.imageIcon)?.setImageResource(R.drawable.ic_watchlist_ipg)
                    }
                    ExitViewModel.Type.Share -> {
                        this.view?.findViewById<AppCompatTextView>(ViewIds.textHeader)?.setText(R.string.share_exit_content)
                        this.view?.findViewById<AppCompatTextView>(ViewIds.textHeader)?.let { title ->
                            title.setTextColorRes(R.color.colorAccent)
                        }
                        this.view?.findViewById<AppCompatTextView>(ViewIds.textSubtitle)?.setText(R.string.share_app_exit)
                        this.view?.findViewById<MaterialButton>(ViewIds.buttonAction)?.setText(R.string.share_app)
                        this.view?.findViewById<AppCompatImageView>(ViewIds.imageIcon)?.setImageResource(R.drawable.ic_exit)
                    }
                    ExitViewModel.Type.Investment -> {}
                }
                // Set after the per-type setup and bound to the exitType captured here, so each
                // new emission replaces the previous listener.
                this.view?.findViewById<MaterialCardView>(ViewIds.cardAction)?.setOnClickListener {
                    if (!wasShareClicked) {
                        wasShareClicked = true
                        onShareClicked(exitType)
                    }
                }
            }, onLoading = {}
            )
        }

        viewModel.loadExitType()
    }

    /**
     * Investment, News and Watchlist each log an event and hand the previous screen a navigate_to
     * bundle naming add_stock, nav_news or nav_watchlist. Share opens the app's share action
     * instead.
     */
    private fun onShareClicked(type: ExitViewModel.Type) {
        when(type) {
            is ExitViewModel.Type.News -> {
                navController?.navigateUp()
                eventLoggerManager.logEvent("exit_view_news_clicked", arguments)
                // Stores the target in the "navigate_to" entry of the current entry's saved state,
                // written after navigateUp(); the destination screen differs per type.
                navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("navigate_to")?.value = bundleOf(
                    "navigate_to" to "nav_news"
                )
            }
            ExitViewModel.Type.Watchlist -> {
                navController?.navigateUp()
                eventLoggerManager.logEvent("exit_create_watchlist_clicked", arguments)
                navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("navigate_to")?.value = bundleOf(
                    "navigate_to" to "nav_watchlist"
                )
            }
            ExitViewModel.Type.Investment -> {
                // The value inside the bundle uses the same navigate_to key as the saved state
                // entry.
                navController?.navigateUp()
                eventLoggerManager.logEvent("exit_add_stock_clicked", arguments)
                navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("navigate_to")?.value = bundleOf(
                    "navigate_to" to "add_stock"
                )
            }
            // Share is the only path that does not call navigateUp, so this fragment stays in the
            // back stack.
            ExitViewModel.Type.Share -> share()
        }
    }

    private fun share() {
        // The lambda argument is cast to AppActivity to reach shareApp, so this path needs an
        // AppActivity host.
        runOnUiThreadSafe {
            eventLoggerManager.logEvent("exit_share_clicked", arguments)
            (it as AppActivity).shareApp()
        }
    }

}
