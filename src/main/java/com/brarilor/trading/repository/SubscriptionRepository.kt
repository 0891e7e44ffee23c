/*
 * Wraps the Play Billing client for subscriptions. It builds one BillingClient lazily, connects it
 * on demand, queries subscription SKU details, starts the purchase flow and acknowledges every
 * purchase it learns of. Purchases arrive on two paths: from queryPurchases, which runs after each
 * successful connection, and from the shared update listener after a billing flow. Both paths go
 * through updatePurchases, which posts the list to a LiveData that findActivePurchase later reads.
 * The flow's outcome reaches the caller only through launchCallback, which launchBillingFlow sets
 * before launching.
 */
package com.brarilor.trading.repository

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.brarilor.trading.R
import com.brarilor.trading.data.ResourceProvider
import com.brarilor.trading.preferences.AppPreferences
import com.brarilor.trading.repository._core.BillingServiceDisconnectedException
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.repository._core.resumeSuccess
import com.brarilor.trading.repository._core.resumeFailure
import com.brarilor.trading.repository._core.safeCall
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Injected as a singleton, so every caller shares the one BillingClient, its purchase listener,
 * the cached purchase list and the pending launch callback.
 */
@Singleton
class SubscriptionRepository @Inject constructor(
    private val prefs: AppPreferences,
    private val context: Context,
    private val resourceManager: ResourceProvider
) {

    /**
     * Null until startConnection builds it, and null again after endConnection clears a ready
     * client; every use goes through a safe call, so calls made while it is null do nothing.
     */
    private var billingClient: BillingClient? = null

    /**
     * Lazy, so every client that startConnection builds reuses the same listener instance. On OK
     * with a non-null list, it clears the free-subscription flag, stores and acknowledges the
     * purchases, then reports success. Any other result is reported as a failure carrying the
     * response code and its localized message.
     */
    private val billingListenerProvider = lazy {
        PurchasesUpdatedListener() { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                if(isAutoRenewEnabled()) {
                    setAutoRenewEnabled(false)
                }
                updatePurchases(purchases)
                // launchCallback is invoked only if launchBillingFlow has set it; otherwise the
                // outcome is dropped, though on success the purchases are still stored.
                launchCallback?.invoke(Result.success(billingResult))
            } else {
                launchCallback?.invoke(
                    Result.failure(
                        BillingServiceDisconnectedException(
                            billingErrorMessage(billingResult.responseCode),
                            billingResult.responseCode
                        )
                    )
                )
            }
        }
    }

    /**
     * Holds the last purchase list. It is written with postValue, so a read made right after an
     * update may still see the previous list until the main thread applies the new value.
     */
    private val purchasesLiveData = MutableLiveData<List<Purchase>>()

    /**
     * Adds the matching SKU's subscription period to the active purchase's purchase time. Example:
     * a SKU with period "P3M" bought at time T gives T plus three calendar months. If no purchase
     * is active, the calendar starts at 0 millis, and no SKU can match.
     */
    suspend fun getSubscriptionRenewingDate(): Result<Date> {
        return safeCall(Dispatchers.IO) {
            val purchase = findActivePurchase()
            val skuDetails = querySkuDetails(
                arrayOf(
                    "try_free_subscribe_1_month",
                    "subscribe_1_month"
                )
            ).value
                ?.find { it.sku == purchase?.sku }
            val c = Calendar.getInstance()
            c.timeInMillis = purchase?.purchaseTime ?: 0
            // An empty string (no matching SKU) or any unlisted period falls through and leaves
            // the time unchanged. A weekly period adds 7 * 24 = 168 hours.
            when (skuDetails?.subscriptionPeriod ?: "") {
                "P6M" -> c.add(Calendar.MONTH, 6)
                "P3M" -> c.add(Calendar.MONTH, 3)
                "P1M" -> c.add(Calendar.MONTH, 1)
                "P1Y" -> c.add(Calendar.YEAR, 1)
                "P1W" -> c.add(Calendar.HOUR, 7 * 24)
            }
            c.time
        }
    }

    private fun getPurchaseUpdateListener(): PurchasesUpdatedListener =
        billingListenerProvider.value

    /**
     * Posts the list before acknowledging, so the active-purchase check can see it. Every token is
     * acknowledged, whatever its state, because no state is checked here.
     */
    private fun updatePurchases(purchases: List<Purchase>) {
        purchasesLiveData.postValue(purchases)
        for (purchase in purchases) {
            acknowledgePurchase(purchase.purchaseToken)
        }
    }

    /**
     * Overwritten by each launchBillingFlow call, so only the most recent caller receives the
     * listener's result.
     */
    private var launchCallback: ((Result<BillingResult>) -> Unit)? = null

    /**
     * Connects first if the client is not ready, then suspends until querySkuDetailsAsync answers.
     * Success needs both OK and a non-empty list. An OK with no details becomes the app's code 10,
     * so callers get the not-found text from billingErrorMessage.
     */
    suspend fun querySkuDetails(skuIds: Array<String>): Result<List<SkuDetails>> {
        if (billingClient?.isReady != true) {
            startConnection()
        }
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuIds.toList())
            .setType(BillingClient.SkuType.SUBS)

        return safeCall(Dispatchers.IO) {
            suspendCancellableCoroutine { cont ->
                billingClient?.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                        cont.resumeSuccess(skuDetailsList)
                    } else {
                        cont.resumeFailure(
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                // an OK response without any details means the subscription was not found
                                BillingServiceDisconnectedException(
                                    billingErrorMessage(10),
                                    10
                                )
                            } else {
                                BillingServiceDisconnectedException(
                                    billingErrorMessage(billingResult.responseCode),
                                    billingResult.responseCode
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * A synchronous lookup of subscription purchases. The not-ready warning is only logged and the
     * query still runs. A null result or null list is only logged and leaves the cached purchases
     * as they were.
     */
    fun queryPurchases() {
        if (billingClient?.isReady != true) {
            Timber.w("queryPurchases: BillingClient is not ready")
        }
        Timber.d("queryPurchases: SUBS")
        val result = billingClient?.queryPurchases(BillingClient.SkuType.SUBS)

        if (result == null) {
            Timber.e("queryPurchases: null purchase result")
        } else {
            result.purchasesList?.let {
                updatePurchases(it)
            } ?: kotlin.run {
                Timber.e("queryPurchases: null purchase list")
            }
        }
    }


    /**
     * Auto-renew is stored in the free-subscription preference, so this getter and its setter read
     * and write that one flag.
     */
    fun isAutoRenewEnabled(): Boolean {
        return prefs.isFreeSubscriptionAvailable
    }

    fun setAutoRenewEnabled(value: Boolean) {
        prefs.isFreeSubscriptionAvailable = value
    }

    /**
     * Stores the callback before launching, so the purchase listener, which fires later, can
     * deliver the flow's result to it.
     */
    suspend fun launchBillingFlow(
        activity: Activity,
        skuDetails: SkuDetails,
        callback: (Result<BillingResult>) -> Unit
    ) {
        if (billingClient?.isReady != true) {
            startConnection()
        }
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        launchCallback = callback
        billingClient?.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * The acknowledgement outcome is only logged, so a failed acknowledgement is not retried here.
     */
    private fun acknowledgePurchase(purchaseToken: String) {
        Timber.d("acknowledgePurchase")
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        billingClient?.acknowledgePurchase(params) { billingResult ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            Timber.d("acknowledgePurchase: $responseCode $debugMessage")
        }
    }

    /**
     * Only a ready client is ended and cleared; a client that never became ready stays set, and
     * startConnection reuses it.
     */
    fun endConnection() {
        if (billingClient?.isReady == true) {
            billingClient?.endConnection()
            billingClient = null
        }
    }

    /**
     * Builds the client once with the shared listener. If the client is already ready, it returns
     * a synthetic OK result without reconnecting. Otherwise it suspends until setup finishes,
     * resuming with the setup result or with a failure.
     */
    suspend fun startConnection(): Result<BillingResult> {
        return safeCall(Dispatchers.IO) {
            if (billingClient == null) {
                billingClient = BillingClient.newBuilder(context)
                    .setListener(getPurchaseUpdateListener())
                    .enablePendingPurchases()
                    .build()
            }

            if (billingClient?.isReady == true) {
                BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.OK)
                    .build()
            } else {
                suspendCancellableCoroutine { cont ->
                    billingClient?.startConnection(object : BillingClientStateListener {
                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                cont.resumeSuccess(billingResult)
                                // Runs after resuming, so the caller may go on before the purchase
                                // cache is filled.
                                queryPurchases()
                            } else {
                                cont.resumeFailure(
                                    BillingServiceDisconnectedException(
                                        billingErrorMessage(billingResult.responseCode),
                                        billingResult.responseCode
                                    )
                                )
                            }
                        }

                        // A disconnect reported before setup finishes resumes the caller with the
                        // app's code 9.
                        override fun onBillingServiceDisconnected() {
                            cont.resumeFailure(
                                BillingServiceDisconnectedException(
                                    billingErrorMessage(9),
                                    9
                                )
                            )
                        }
                    })
                }
            }
        }
    }

    fun hasActivePurchase(): Boolean {
        return findActivePurchase() != null
    }

    /**
     * Returns the first entry in PURCHASED state, so pending purchases don't count; returns null
     * when no list has been posted yet.
     */
    private fun findActivePurchase(): Purchase? {
        return purchasesLiveData.value?.firstOrNull {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
    }

    /**
     * Maps library response codes and the app's own codes to localized strings; any unknown code
     * falls back to the generic error text.
     */
    private fun billingErrorMessage(responseCode: Int): String {
        return when (responseCode) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> resourceManager.getString(R.string.billing_error_service_unavailable)
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> resourceManager.getString(R.string.billing_error_developer_error)
            BillingClient.BillingResponseCode.ERROR -> resourceManager.getString(R.string.billing_error_error)
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> resourceManager.getString(R.string.billing_error_feature_not_supported)
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> resourceManager.getString(R.string.billing_error_item_already_owned)
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> resourceManager.getString(R.string.billing_error_item_not_owned)
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> resourceManager.getString(R.string.billing_error_item_unavailable)
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> resourceManager.getString(R.string.billing_error_service_disconnected)
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> resourceManager.getString(R.string.billing_error_service_timeout)
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> resourceManager.getString(R.string.billing_error_service_unavailable)
            BillingClient.BillingResponseCode.USER_CANCELED -> resourceManager.getString(R.string.billing_error_user_canceled)
            // app-specific codes: 9 for a lost service connection, 10 for a missing subscription
            9 -> resourceManager.getString(R.string.billing_error_service_disconnected)
            10 -> resourceManager.getString(R.string.subscription_not_found)
            else -> resourceManager.getString(R.string.billing_error_error)
        }
    }

    /**
     * Example: with no active purchase and appOpensCount at 5, this returns true; at 4, or with an
     * active purchase, it returns false.
     */
    fun shouldPromptSubscription(): Boolean {
        return !hasActivePurchase() && prefs.appOpensCount >= 5
    }
}
