/*
 * Loads the subscription renewal date for the manage screen and publishes it as a Resource in
 * LiveData. loadDate runs inside BaseViewModel's launch: it first marks the data as loading, then
 * replaces it with the repository result converted by toResource.
 */
package com.brarilor.trading.ui.subscription.manage

import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.repository.SubscriptionRepository
import com.brarilor.trading.model.Resource
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import java.util.Date
import javax.inject.Inject

class ManageSubscriptionViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
) : BaseViewModel() {
    val subscriptionDateLiveData = MutableLiveData<Resource<Date>>()

    fun loadDate() = launch {
        subscriptionDateLiveData.value = Resource.loading()

        // This overwrites the loading state, so observers see loading first and then the converted
        // result.
        subscriptionDateLiveData.value = subscriptionRepository.getSubscriptionRenewingDate().toResource()
    }
}
