// Stand-in for com.android.billingclient:billing 3.0.x (Play Store not reachable here): connection callbacks.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
