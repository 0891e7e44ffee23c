// Stand-in for com.google.android.gms:play-services-ads (the ~v20 app-open API is not served): initialises at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The callback runs at once on the calling thread, with a status that has no adapter
        // states; the SDK calls back only after its initialisation has run.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
