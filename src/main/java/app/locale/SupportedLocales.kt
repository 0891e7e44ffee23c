/*
 * Holds the fixed set of locales the app offers: Portuguese for Brazil, English for the United
 * States, and Spanish for Spain.
 */
package app.locale

import java.util.Locale

object SupportedLocales {
    private const val LANGUAGE_PORTUGUESE = "pt"
    private const val LANGUAGE_ENGLISH = "en"
    private const val LANGUAGE_SPANISH = "es"
    private const val LANGUAGE_COUNTRY_BRAZIL = "BR"
    private const val LANGUAGE_COUNTRY_UNITED_STATES = "US"
    private const val LANGUAGE_COUNTRY_SPAIN = "ES"

    /**
     * Each Locale is built lazily on first access and then reused.
     */
    val portugueseLocale by lazy { Locale(LANGUAGE_PORTUGUESE, LANGUAGE_COUNTRY_BRAZIL) }
    val englishLocale by lazy { Locale(LANGUAGE_ENGLISH, LANGUAGE_COUNTRY_UNITED_STATES) }
    val spanishLocale by lazy { Locale(LANGUAGE_SPANISH, LANGUAGE_COUNTRY_SPAIN) }
}
