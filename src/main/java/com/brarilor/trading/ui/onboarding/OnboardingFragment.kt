/*
 * Shows the onboarding screen and leaves it for the main screen on either the continue button or
 * the back key. Both go through navigateToMainScreen, which first records onboarding as shown and
 * then navigates with a first_launch argument set to true.
 */
package com.brarilor.trading.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.navigateSafe

class OnboardingFragment : ViewModelFragment() {

    override val layoutRes = R.layout.fragment_onboarding

    private val viewModelDelegate = injectViewModels<OnboardingViewModel>()
    override val viewModel get() = viewModelDelegate.value

    override fun onBackPressed() {
        navigateToMainScreen()
    }

    private fun navigateToMainScreen() {
        // Recorded before navigating, so every exit from this screen persists the flag.
        viewModel.setOnboardingShown(true)

        // mainFragment receives first_launch=true as an argument.
        navController?.navigateSafe(
            R.id.action_onboardingFragment_to_mainFragment,
            bundleOf("first_launch" to true)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<MaterialButton>(ViewIds.continueButton)?.apply {
            setOnClickListener {
                navigateToMainScreen()
            }
        }
    }
}
