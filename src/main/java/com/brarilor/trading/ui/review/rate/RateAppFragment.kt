/*
 * Drives the rate-app screen. When the view is created, it logs the screen, wires the rate and
 * feedback buttons, attaches its observers and starts fetching review info. Tapping Rate launches
 * the review flow with the fetched info, and a failed launch shows a no-app-store toast. Each
 * resume checks whether the app is already rated. If so, it thanks the user and leaves for the
 * main screen.
 */
package com.brarilor.trading.ui.review.rate

import android.os.Bundle
import android.view.View
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.navigateSafe

class RateAppFragment : ViewModelFragment() {

    override val layoutRes = R.layout.fragment_rate_app
    override val viewModel by injectViewModels<RateAppViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initViews()
    }

    private fun initViews() {
        eventLoggerManager.logEvent("rate_app_screen", arguments)

        view?.findViewById<MaterialButton>(ViewIds.buttonRate)?.setOnClickListener {
            // launchReview takes an Activity, so this inner it is the value that runOnUiThreadSafe
            // gives its block, not the clicked View.
            runOnUiThreadSafe {
                viewModel.launchReview(it)
            }
        }

        view?.findViewById<MaterialButton>(ViewIds.buttonFeedback)?.setOnClickListener {
            navController?.navigateSafe(R.id.action_rateAppFragment_to_feedbackFragment)
        }

        // The observers are attached before the request starts, so they will receive its result.
        addObservers()

        // The fetched ReviewInfo is stored in the view model and later read by launchReview.
        viewModel.requestReview()
    }

    private fun addObservers() {
        viewModel.reviewInfoLiveData.observe(viewLifecycleOwner) {
            handleResource(it)
        }

        viewModel.reviewLiveData.observe(viewLifecycleOwner) {
            handleResource(it, onError = { _, _ -> showToast(R.string.no_app_store) })
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navController?.navigateSafe(R.id.action_rateAppFragment_to_feedbackFragment)
    }

    /**
     * This check runs on every resume, including when the user returns from the review flow.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isAppRated()) {
            showToast(R.string.thanks_rate_app)

            // If mainFragment is on the back stack, the stack pops back to it. A false result
            // means it was missing, so the fragment navigates there instead. A null controller
            // gives null, and nothing happens.
            val res = navController?.popBackStack(R.id.mainFragment, false)
            if (res == false) {
                navController?.navigateSafe(R.id.action_rateAppFragment_to_mainFragment)
            }
        }
    }
}
