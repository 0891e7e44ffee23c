/*
 * Keeps the user's chosen locale in private shared preferences and applies it to the JVM default
 * locale and to a Context's resources. saveLocale writes the locale as a lowercase
 * "language_country" string under LANGUAGE_KEY. getSavedLocale reads that string back and rebuilds
 * a Locale from it. applyLocale calls getSavedLocale, makes the result the default, and returns a
 * context whose configuration uses it.
 */
package app.locale

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import java.util.Locale

/**
 * Key shared by saveLocale and getSavedLocale, so both must use the same preferences file.
 */
private const val LANGUAGE_KEY = "language_key"

/**
 * @receiver Context
 * @return Locale
 */
fun Context.getLocaleFromContext(): Locale = resources.configuration.getLocaleFromConfiguration()

/**
 * @receiver Configuration
 * @return Locale
 */
fun Configuration.getLocaleFromConfiguration(): Locale =
    if (SDK_INT >= N) {
        // Index 0 is the primary entry of the configuration's locale list.
        this.locales.get(0)
    } else {
        @Suppress("DEPRECATION")
        this.locale
    }

/**
 * @receiver Context
 * @return String
 */
fun Context.getLanguageCode() = this.getSavedLocale().language.lowercase()

/**
 * @receiver Context
 * @return Locale
 */
fun Context.getSavedLocale(): Locale {
    val appPreferences = this.getAppPreferences()
    val defaultLocale: Locale = Locale.getDefault()
    // With nothing saved yet, the current JVM default is returned unchanged.
    val locale = appPreferences.getString(LANGUAGE_KEY, null) ?: return defaultLocale
    val langArray: List<String> = locale.split("_")
    val language: String = langArray.first()
    val country = when {
        // For example, a saved "en_gb" becomes language "en" with country "US".
        langArray.count() > 1 -> langArray[1].run { if (this.equals("GB", ignoreCase = true)) "US" else this }
        // These cases only match values with no underscore, such as "pt", which becomes pt_BR.
        locale == "pt" -> "BR"
        locale == "es" -> "ES"
        else -> "US"
    }
    return Locale(language, country)
}

/**
 * @receiver Context
 * @return SharedPreferences
 */
fun Context.getAppPreferences(): SharedPreferences =
    this.getSharedPreferences(
        /* name = */ "Course App",
        /* mode = */ Context.MODE_PRIVATE
    )

/**
 * @receiver Configuration
 * @param locale Locale
 */
@Suppress("DEPRECATION")
fun Configuration.setConfigLocale(locale: Locale) {
    this.setLocale(locale)
}


/**
 * @receiver Context
 * @param value Locale
 */
fun Context.saveLocale(value: Locale) {
    this.getAppPreferences().edit()
        .putString(LANGUAGE_KEY, "${value.language.lowercase()}_${value.country.lowercase()}")
        .apply()
    // The default is set directly, since apply() commits the preference asynchronously.
    Locale.setDefault(value)
}

/**
 * @receiver Context
 * @return Context
 */
fun Context.applyLocale(): Context {
    Locale.setDefault(this.getSavedLocale())
    val locale: Locale = Locale.getDefault()
    // Only an Application whose locale already matches is returned as is; any other context is
    // reconfigured.
    return if (this.getLocaleFromContext() == locale && this is Application) {
        this
    } else {
        val resources: Resources = this.resources
        val configuration: Configuration = resources.configuration
        // This edits the Resources' own Configuration object in place.
        configuration.setConfigLocale(locale = locale)
        configuration.setLayoutDirection(locale)

        // From N onward a new context is returned; older versions update the existing resources
        // instead.
        return if (SDK_INT >= N) {
            this.createConfigurationContext(configuration)
        } else {
            resources.updateConfiguration(configuration, resources.displayMetrics)
            this
        }
    }
}
