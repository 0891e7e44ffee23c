// Stand-in for com.zeugmasolutions.localehelper:locale-helper-android (JitPack, not served): the activity's locale delegate, on the app's own app.locale helpers.
package com.zeugmasolutions.localehelper

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.locale.applyLocale
import app.locale.getSavedLocale
import app.locale.saveLocale
import java.util.Locale

class LocaleHelperActivityDelegateImpl {

    private var locale: Locale = Locale.getDefault()

    /** Remembers the locale the activity is created with. */
    fun onCreate(activity: Activity) {
        locale = activity.getSavedLocale()
    }

    fun onPaused() {
        locale = Locale.getDefault()
    }

    /** Recreates the activity when the locale changed while it was in the background. */
    fun onResumed(activity: Activity) {
        if (locale == Locale.getDefault()) return
        activity.recreate()
    }

    /** Saves the new locale, makes it the default and recreates the activity in it. */
    fun setLocale(activity: Activity, newLocale: Locale) {
        activity.saveLocale(newLocale)
        locale = newLocale
        activity.recreate()
    }

    fun attachBaseContext(newBase: Context): Context = newBase.applyLocale()

    fun getApplicationContext(applicationContext: Context): Context = applicationContext

    fun getAppCompatDelegate(delegate: AppCompatDelegate): AppCompatDelegate = delegate
}
