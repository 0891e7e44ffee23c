/*
 * Maps the onboarding-shown flag onto a PreferenceToggle, so shown and enabled are the same stored
 * value, read by isEnabled and written by setEnabled.
 */
package com.brarilor.trading.ui.onboarding

import com.brarilor.trading.repository.PreferenceToggle
import com.brarilor.trading.ui._core.BaseViewModel
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
    private val onboardingRepository: PreferenceToggle
): BaseViewModel()  {

    // On Boarding
    fun isOnboardingShown(): Boolean {
        return onboardingRepository.isEnabled()
    }

    fun setOnboardingShown(isShown: Boolean) {
        onboardingRepository.setEnabled(isShown)
    }
}
