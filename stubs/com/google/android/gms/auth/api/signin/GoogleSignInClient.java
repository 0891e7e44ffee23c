// Stand-in for com.google.android.gms:play-services-auth (Google not reachable here): its sign-in Intent carries the account the picker would return.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Unlike the real client, signOut here clears nothing and returns a task that has already
 * succeeded.
 */
public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * The Intent of Google's account picker, holding the device's Google account as the picker
     * would answer: a result with this Intent as data signs in, a result without data cancels.
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
        GoogleSignInAccount.deviceAccount(options).putInto(intent);
        return intent;
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
