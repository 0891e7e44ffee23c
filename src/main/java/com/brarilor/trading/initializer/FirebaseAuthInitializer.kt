/*
 * Provides FirebaseAuth for the default Firebase app through App Startup. Because getInstance
 * takes no context here, FirebaseAppInitializer must run first.
 */
package com.brarilor.trading.initializer

import android.content.Context

import androidx.startup.Initializer

import com.google.firebase.auth.FirebaseAuth

class FirebaseAuthInitializer : Initializer<FirebaseAuth> {

    override fun create(context: Context): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FirebaseAppInitializer::class.java)
    }
}
