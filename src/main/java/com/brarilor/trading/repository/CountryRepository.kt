/*
 * Keeps the chosen country name and its selected flag in AppPreferences, and derives the country
 * code, locale, currency and date, time and currency formats from that name. Every derived value
 * is either Brazilian or US: a null name or any name other than "Brazil" gives US values. Each
 * format getter builds a new formatter on each access.
 */
package com.brarilor.trading.repository

import app.locale.SupportedLocales
import com.brarilor.trading.preferences.AppPreferences
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryRepository @Inject constructor(private val prefs: AppPreferences) {


  /**
   * Setting a name also marks the country as selected and clears the stored exchange selection, so
   * StockExchangesRepository.savedMics falls back to the new country's default MICs.
   */
  var countryName: String?
    set(value) {
      isCountrySelected = true
      prefs.country = value
      prefs.selectedStockExchanges = null
    }
    get() = prefs.country

  var isCountrySelected: Boolean
    set(value) {
      prefs.isCountrySelected = value
    }
    get() = prefs.isCountrySelected

  val countryCode
    get() = if (countryName == "Brazil") "BR" else "US"

  val locale
    get() = if (countryCode == "BR") SupportedLocales.portugueseLocale else SupportedLocales.englishLocale

  val currencyCode
    get() = if (countryName == "Brazil") "BRL" else "USD"

  val currencySymbol
    get() = if (countryName == "Brazil") "R$" else "$"

  companion object {
    /**
     * Depends on the device's default locale rather than the stored country, so it can be read
     * without an instance or a stored selection.
     */
    val defaultCurrencySymbol
      get() = if (Locale.getDefault().country.equals("BR", true)) "R$" else "$"
  }


  /**
   * The Brazilian pattern puts the day first and uses literal "de" separators. The US pattern puts
   * the month name first.
   */
  val longDateFormat: SimpleDateFormat
    get() = SimpleDateFormat(if (countryName == "Brazil") "dd 'de' MMMM 'de' yyyy" else "MMMM dd, yyyy", locale)

  val shortDateFormat: SimpleDateFormat
    get() = SimpleDateFormat(if (countryName == "Brazil") "dd/MM/yyyy" else "MM/dd/yyyy", locale)

  /**
   * Built from the country locale, with the currency set explicitly from that same locale and at
   * most two fraction digits.
   */
  val currencyFormat
    get() = (NumberFormat.getCurrencyInstance(locale) as DecimalFormat).apply {
      maximumFractionDigits = 2
      currency = Currency.getInstance(locale)
    }

  val timeFormat: SimpleDateFormat
    get() = SimpleDateFormat("h:mm a", locale)

}
