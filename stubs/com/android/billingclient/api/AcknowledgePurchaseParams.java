// Stand-in for com.android.billingclient:billing 3.0.x (Play Store not reachable here): which purchase to acknowledge.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {

    /**
     * Nothing reads this token back in this stub, while the library's class offers
     * getPurchaseToken().
     */
    private String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.purchaseToken = purchaseToken;
            return params;
        }
    }
}
