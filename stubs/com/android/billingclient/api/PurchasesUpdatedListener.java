// Stand-in for com.android.billingclient:billing 3.0.x (Play Store not reachable here): the purchase flow's answer.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
