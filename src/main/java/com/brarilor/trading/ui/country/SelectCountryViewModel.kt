/*
 * Connects the country screen to storage: it reads and writes the country name in
 * CountryRepository, logs an analytics event on each write and exposes a preference toggle's state
 * as the onboarding flag.
 */
package com.brarilor.trading.ui.country

import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.repository.CountryRepository
import com.brarilor.trading.repository.PreferenceToggle
import com.brarilor.trading.ui._core.BaseViewModel

import javax.inject.Inject

class SelectCountryViewModel @Inject constructor(
    private val eventLoggerManager: AnalyticsTracker,
    private val countryRepository: CountryRepository,
    private val onboardingRepository: PreferenceToggle
) : BaseViewModel() {
    fun getCountry(): String? {
        return countryRepository.countryName
    }

    /**
     * The event name embeds the lowercased value, e.g. "Brazil" gives "country_brazil_selected". A
     * null value gives "country_null_selected" and is also stored as null.
     */
    fun setCountry(value: String?) {
        eventLoggerManager.logEvent("country_${value?.lowercase()}_selected")
        countryRepository.countryName = value
    }

    fun isOnboardingShown(): Boolean = onboardingRepository.isEnabled()
}
