/*
 * Provides Firebase Analytics, Firestore and Auth as singletons. Each comes from the SDK's
 * getInstance, and only Analytics needs a Context.
 */
package com.brarilor.trading.di2

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import javax.inject.Singleton

class FirebaseModule {
    @Singleton
    fun provideFirebaseAnalytics(application: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(application)

    @Singleton
    fun provideFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()
}
