/*
 * Exposes the onboarding-shown flag in AppPreferences as a plain enabled switch, with no state of
 * its own.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.preferences.AppPreferences
import javax.inject.Inject

class PreferenceToggle @Inject constructor(
    private val prefs: AppPreferences
) {
    fun isEnabled(): Boolean {
        return prefs.isOnboardingShown
    }

    fun setEnabled(enabled: Boolean) {
        prefs.setOnboardingShown(enabled)
    }
}
