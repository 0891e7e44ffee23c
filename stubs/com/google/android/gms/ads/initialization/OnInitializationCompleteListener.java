// Stand-in for com.google.android.gms:play-services-ads (the ~v20 app-open API is not served): the initialisation callback.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
