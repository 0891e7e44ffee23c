/*
 * Picks the screen that follows the splash once the view exists. It reads its conditions from
 * SplashViewModel and from flags on the hosting AppActivity. The checks run in a fixed order. A
 * user who logged out but still has auto sign-in enabled goes to sign-up. A user with a chosen
 * country moves on through navigateToNextScreen. Anyone else goes to country selection, which
 * receives this fragment's arguments.
 */
package com.brarilor.trading.ui.splash

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.brarilor.trading.R
import com.brarilor.trading.ui.AppActivity
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.navigateSafe

class SplashFragment : ViewModelFragment() {

    override val layoutRes = R.layout.fragment_empty
    override val viewModel by injectViewModels<SplashViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first matching branch wins, so the logout case goes to sign-up even when a country
        // is already selected.
        when {
            viewModel.wasLogOut -> {
                navController?.navigateSafe(R.id.action_splashFragment_to_sign_up_graph)
            }
            viewModel.isCountrySelected() -> {
                navigateToNextScreen()
            }
            else -> {
                navController?.navigateSafe(R.id.action_splashFragment_to_selectCountryFragment, arguments)
            }
        }
    }

    override fun onBackPressed() {
        // Back is sent to exit() instead of the default back handling.
        exit()
    }

    private fun navigateToNextScreen() {
        // If the host is not an AppActivity, the method returns without navigating anywhere.
        val parent = activity as? AppActivity ?: return

        when {
            // A "screen" argument skips every prompt and forwards all arguments to the main
            // screen.
            arguments?.containsKey("screen") == true -> {
                navController?.navigateSafe(R.id.action_splashFragment_to_mainFragment, arguments)
            }
            // The survey is checked before the review, so it wins when both conditions hold.
            parent.showReviewFlow && viewModel.showSurveyFlow -> {
                // Both activity flags are cleared, so this activity no longer offers the
                // pro-account prompt once the survey or review has been shown.
                parent.showReviewFlow = false
                parent.showProAccountFlow = false
                navController?.navigateSafe(R.id.action_splashFragment_to_surveyFragment)
            }
            parent.showReviewFlow && viewModel.showReviewFlow -> {
                parent.showReviewFlow = false
                parent.showProAccountFlow = false
                navController?.navigateSafe(R.id.action_splashFragment_to_likeAppFragment)
            }
            // The prompt shows only if the view model allows it and the activity flag is still
            // set, and the destination is told it came from "splash".
            viewModel.showProAccountDialog && parent.showProAccountFlow -> {
                parent.showProAccountFlow = false
                navController?.navigateSafe(
                    R.id.action_splashFragment_to_getProAccountFragment,
                    bundleOf("type" to "splash")
                )
            }
            else -> {
                navController?.navigateSafe(R.id.action_splashFragment_to_mainFragment, arguments)
            }
        }
    }
}
