/*
 * Provides FirebaseFirestore for the default Firebase app through App Startup. It depends on
 * FirebaseAppInitializer, since the context-free getInstance needs an initialized default app.
 */
package com.brarilor.trading.initializer

import android.content.Context

import androidx.startup.Initializer

import com.google.firebase.firestore.FirebaseFirestore

class FirebaseFirestoreInitializer : Initializer<FirebaseFirestore> {

    override fun create(context: Context): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FirebaseAppInitializer::class.java)
    }
}
