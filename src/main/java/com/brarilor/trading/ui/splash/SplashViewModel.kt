/*
 * Gives the splash screen its navigation conditions. Each property is a getter that reads the
 * repositories, preferences or connectivity again on every access, so nothing is cached and each
 * value reflects the moment SplashFragment asks.
 */
package com.brarilor.trading.ui.splash

import com.brarilor.trading.preferences.AppPreferences
import com.brarilor.trading.connectivity.NetworkConnectionChecker
import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.repository.CountryRepository
import com.brarilor.trading.repository.FeedbackRepository
import com.brarilor.trading.repository.ReviewRepository
import com.brarilor.trading.repository.SubscriptionRepository
import com.brarilor.trading.ui._core.BaseViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val countryRepository: CountryRepository,
    private val authRepository: AuthRepository,
    private val reviewRepository: ReviewRepository,
    private val feedbackRepository: FeedbackRepository,
    private val internetConnectionManager: NetworkConnectionChecker,
    private val subscriptionRepository: SubscriptionRepository,
    private val prefs: AppPreferences
) : BaseViewModel() {

    val appOpensCount: Int get() = prefs.appOpensCount

    /**
     * Requires a network connection, no active purchase and at least five app opens.
     */
    val showProAccountDialog get() = subscriptionRepository.shouldPromptSubscription() &&
            internetConnectionManager.isConnected()

    /**
     * With 4 opens this passes and with 3 it fails; the user must also have no rating, no sent
     * feedback and a connection.
     */
    val showReviewFlow get() = appOpensCount >= 4 && !reviewRepository.hasRated() &&
            !feedbackRepository.isFeedbackSent() && internetConnectionManager.isConnected()

    /**
     * Always false, so the fragment's survey branch is never taken.
     */
    val showSurveyFlow get() = false

    /**
     * True when the user is signed out but auto sign-in is still on. For example, isSignedIn false
     * with auto sign-in true gives true, and false with false gives false.
     */
    val wasLogOut: Boolean get() = !authRepository.isSignedIn && authRepository.isAutoSignInEnabled

    /**
     * True once a country was chosen (setting the country sets it).
     */
    fun isCountrySelected() = countryRepository.isCountrySelected
}
