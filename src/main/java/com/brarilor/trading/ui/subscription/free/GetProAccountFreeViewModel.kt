/*
 * Reuses the base paywall view model with the same repositories and tracker, and changes only the
 * product id and the free-offer flag.
 */
package com.brarilor.trading.ui.subscription.free

import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.repository.SubscriptionRepository
import com.brarilor.trading.ui.subscription.GetProAccountViewModel
import javax.inject.Inject

/**
 * The paywall's free-trial offer.
 */
class GetProAccountFreeViewModel @Inject constructor(
    subscriptionRepository: SubscriptionRepository,
    authRepository: AuthRepository,
    eventLoggerManager: AnalyticsTracker,
) : GetProAccountViewModel(subscriptionRepository, authRepository, eventLoggerManager) {
    /**
     * The product id for this screen, overriding the base class's own.
     */
    override val sku = "try_free_subscribe_1_month"

    override val showFreeOffer = false
}
