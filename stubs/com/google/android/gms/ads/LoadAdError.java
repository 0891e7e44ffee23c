// Stand-in for com.google.android.gms:play-services-ads (the ~v20 app-open API is not served): the error of a failed ad load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
