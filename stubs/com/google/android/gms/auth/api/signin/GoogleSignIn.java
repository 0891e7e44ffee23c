// Stand-in for com.google.android.gms:play-services-auth (Google not reachable here): sign-in with the device's one Google account, or a cancel.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The account the sign-in activity answered with (its result data); no account in it means the user cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Every failure here is a cancel with code 12501; the library can also fail with other
        // status codes.
        GoogleSignInAccount account = data == null ? null : GoogleSignInAccount.fromIntent(data);
        return account != null ? Tasks.forResult(account) : Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
    }
}
