/*
 * Supplies the home screen with three values. The country code is read from the country repository
 * on every access. The subscription check is passed straight to the subscription repository. A
 * one-time notification-dialog flag is set once, when the view model is created, from whether
 * investments need a refresh.
 */
package com.brarilor.trading.ui.home

import androidx.lifecycle.LiveData
import com.brarilor.trading.repository.CountryRepository
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.repository.SubscriptionRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import javax.inject.Inject

class HomeMainViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val countryRepository: CountryRepository,
    investmentRepository: InvestmentRepository
) : BaseViewModel() {

    val countryCode get() = countryRepository.countryCode
    private val _showNotificationDialog = SingleLiveEvent<Boolean>()

    init {
        // This runs only in init, so later changes to the refresh state are not picked up until a
        // new view model is created.
        _showNotificationDialog.value = investmentRepository.needsRefresh()
    }

    fun isSubscriptionValid() = subscriptionRepository.hasActivePurchase()

    val showNotificationDialog: LiveData<Boolean>
        get() = _showNotificationDialog
}
