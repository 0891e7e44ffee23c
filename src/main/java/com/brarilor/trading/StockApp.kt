package com.brarilor.trading

import android.content.Context
import android.content.res.Configuration
import androidx.work.WorkManager
import app.locale.applyLocale
import com.brarilor.trading.di.AppComponent
import com.brarilor.trading.di.AppComponentImpl
import dagger.android.DaggerApplication

/**
 * StockApp Application class. Used to initialize resources that need to be shared across the whole application.
 */
open class StockApp : DaggerApplication() {
    /**
     * The component is built lazily, on first use from either applicationInjector or
     * initWorkManager.
     */
    private val appComponent: Lazy<AppComponent> = lazy {
        AppComponentImpl.builder()
            .bindApplication(this)
    }

    /**
     * We use this bool for preventing re-initialization of plant (Logging)
     */
    private var initialized: Boolean = true

    override fun attachBaseContext(base: Context?) {
        // The locale is applied to the base context, so resources resolve in the app's chosen
        // language from the start.
        super.attachBaseContext(base?.applyLocale())
    }

    override fun getApplicationContext(): Context = super.getApplicationContext().applyLocale()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can carry a different locale, so the locale is applied again.
        applyLocale()
    }

    override fun onCreate() {
        super.onCreate()

        initWorkManager()
    }

    override fun applicationInjector(): AppComponent = appComponent()

    protected open fun appComponent(): AppComponent = appComponent.value

    /** Initializes WorkManager with the worker factory provided by the app component. */
    private fun initWorkManager() {
        val configuration: androidx.work.Configuration = androidx.work.Configuration.Builder()
            .setWorkerFactory(appComponent().mainSubcomponent())
            .build()
        // WorkManager.initialize throws if WorkManager is already initialized, so it is called
        // once, from onCreate, with the component's worker factory.
        WorkManager.initialize(this, configuration)
    }

    fun initLogging() {
        // initialized starts as true and means the trees are not yet planted. It flips to false
        // after the first call, so trees are planted only once.
        if (initialized) {
            LoggingConfig.plant()
            initialized = false
        }
    }
}
