/*
 * Loads the store details for one subscription and starts its purchase, exposing both as
 * Resources. subscribe reads the first offer back from skuDetailsLiveData, so it does nothing
 * until loadSkuDetails has succeeded. The purchase result comes through the billing callback and
 * is posted as an event; a success is also logged with the screen type and sku.
 */
package com.brarilor.trading.ui.subscription

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.repository.SubscriptionRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject

open class GetProAccountViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val authRepository: AuthRepository,
    private val eventLoggerManager: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * The subscription this screen sells.
     */
    protected open val sku = "subscribe_1_month"

    val skuDetailsLiveData = MutableLiveData<Resource<List<SkuDetails>>>()

    val purchaseLiveData = SingleLiveEvent<Resource<BillingResult>>()

    /**
     * The free trial stays on offer until the first purchase clears it.
     */
    open val showFreeOffer: Boolean
        get() = subscriptionRepository.isAutoRenewEnabled()

    val isAnonymous
        get() = authRepository.isAnonymous

    fun loadSkuDetails() = launch {
        skuDetailsLiveData.value = Resource.loading()
        // The query covers only this screen's sku, so at most that one offer comes back.
        skuDetailsLiveData.value = subscriptionRepository.querySkuDetails(arrayOf(sku)).toResource()
    }

    /**
     * Does nothing until the offer is loaded; the store answers later through the callback.
     */
    fun subscribe(activity: Activity, type: String?) = launch {
        // Also returns while the details are loading or came back empty, and then purchaseLiveData
        // is left unchanged.
        val skuDetails = skuDetailsLiveData.value?.data?.firstOrNull() ?: return@launch
        purchaseLiveData.value = Resource.loading()
        subscriptionRepository.launchBillingFlow(activity, skuDetails) { result ->
            if (result.isSuccess) {
                // Logged before the result is posted, with the opening screen's type and the sku
                // sold.
                eventLoggerManager.logEvent("subscription_purchased", bundleOf("type" to type, "sku" to sku))
            }
            // postValue works from any thread, so the result is delivered whichever thread runs
            // the callback; failures are posted too.
            purchaseLiveData.postValue(result.toResource())
        }
    }
}
