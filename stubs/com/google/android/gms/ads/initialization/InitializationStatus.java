// Stand-in for com.google.android.gms:play-services-ads (the ~v20 app-open API is not served): the initialisation result.
package com.google.android.gms.ads.initialization;

/**
 * Offers no adapter states here, unlike the SDK's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
