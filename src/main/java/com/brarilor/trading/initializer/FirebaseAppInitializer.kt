/*
 * Initializes the default FirebaseApp during App Startup and returns Unit. It has no
 * prerequisites, and the analytics, auth and Firestore initializers all list it as their
 * dependency.
 */
package com.brarilor.trading.initializer

import android.content.Context

import androidx.startup.Initializer

import com.google.firebase.FirebaseApp

class FirebaseAppInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initFirebase(context)
    }

    private fun initFirebase(context: Context) {
        FirebaseApp.initializeApp(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
