/*
 * Launched through registerForActivityResult with a GoogleSignInClient, it opens that client's own
 * sign-in intent.
 */
package com.brarilor.trading.ui._core.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task

/**
 * Starts the Google sign-in screen of the given client and hands back its result as the sign-in
 * task.
 */
class GoogleSignInContract : ActivityResultContract<GoogleSignInClient, Task<GoogleSignInAccount>>() {

    override fun createIntent(context: Context, input: GoogleSignInClient): Intent = input.signInIntent

    /**
     * resultCode is not read: a cancelled or failed sign-in comes back as a failed task, so
     * callers check the task instead of the code.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount> =
        GoogleSignIn.getSignedInAccountFromIntent(intent)
}
