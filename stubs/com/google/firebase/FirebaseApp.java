// Stand-in for com.google.firebase:firebase-common (the stand-in Firebase services need no configured app).
package com.google.firebase;

import android.content.Context;

/**
 * Unlike Firebase, initializeApp never returns null here.
 */
public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
