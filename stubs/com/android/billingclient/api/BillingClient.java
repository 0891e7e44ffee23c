// Stand-in for com.android.billingclient:billing 3.0.x (Play Store not reachable here): connects, lists the subscriptions, reports no purchase; a purchase flow ends USER_CANCELED.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /** The store's subscription catalogue (what the Play Console would hold). */
    private static final String[] CATALOGUE = {
        "{\"productId\":\"subscribe_1_month\",\"type\":\"subs\",\"price\":\"$4.99\",\"subscriptionPeriod\":\"P1M\"}",
        "{\"productId\":\"try_free_subscribe_1_month\",\"type\":\"subs\",\"price\":\"$4.99\",\"subscriptionPeriod\":\"P1M\"}",
    };

    private static String purchasedSkuForTesting;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * For tests only: the subscription the account owns (null: none, the default). While set,
     * queryPurchases reports it as purchased and a purchase flow ends OK with it.
     */
    public static synchronized void setPurchasedSkuForTesting(String sku) {
        purchasedSkuForTesting = sku;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * This stub reports setup finished at once on the calling thread; the library binds to the
     * store's service and answers later.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * This stub answers at once from its fixed catalogue; the library queries the store and calls
     * back asynchronously.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        for (String json : CATALOGUE) {
            SkuDetails details = skuDetails(json);
            if (details.getType().equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) {
                found.add(details);
            }
        }
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK), found);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), ownedPurchases(skuType));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        String sku = params.getSkuDetails().getSku();
        List<Purchase> owned = ownedPurchases(params.getSkuDetails().getType());
        boolean bought = !owned.isEmpty() && owned.get(0).getSku().equals(sku);
        // the store's purchase screen answers later, on the main thread
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(
                result(bought ? BillingResponseCode.OK : BillingResponseCode.USER_CANCELED), bought ? owned : null));
        return result(BillingResponseCode.OK);
    }

    /**
     * This stub ignores the parameters and answers at once; the library sends the purchase token
     * to the store first.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED));
    }

    private static synchronized List<Purchase> ownedPurchases(String skuType) {
        if (purchasedSkuForTesting == null || !SkuType.SUBS.equals(skuType)) {
            return Collections.emptyList();
        }
        try {
            return Collections.singletonList(new Purchase("{\"productId\":\"" + purchasedSkuForTesting
                    + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"test-token-"
                    + purchasedSkuForTesting + "\"}", ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SkuDetails skuDetails(String json) {
        try {
            return new SkuDetails(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; the library's build() throws unless this was called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface SkuType {
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }
}
