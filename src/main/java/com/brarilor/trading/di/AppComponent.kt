/*
 * Declares the app's singleton-scoped injector for a DaggerApplication, which is built from an
 * Application and exposes a DelegatingWorkerFactory.
 */
package com.brarilor.trading.di

import android.app.Application

import com.brarilor.trading.work.factory.DelegatingWorkerFactory

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import javax.inject.Singleton

@Singleton
interface AppComponent : AndroidInjector<DaggerApplication> {

    interface AppComponentBuilder {
        fun bindApplication(application: Application): AppComponent
    }

    fun mainSubcomponent(): DelegatingWorkerFactory
}
