/*
 * Exposes a private SharedPreferences file as typed settings, where each setting is a fixed key
 * read with its own default. Every write uses apply, which updates memory at once and saves to
 * disk in the background, so a read right after a write sees the new value. Some keys are written
 * by set functions and read by read-only properties, while others are var properties that do both.
 * The file is opened only on first use.
 */
package com.brarilor.trading.preferences

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPreferences @Inject constructor(
    val context: Context
) {

    /**
     * lazy delays getSharedPreferences until first access and by default initializes once under
     * synchronization.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("Course App", Context.MODE_PRIVATE)
    }

    /**
     * Both values go in one edit, so they are applied together. Writing an empty set instead of
     * removing the key means investmentsUid reads back as empty.
     */
    fun clearInvestments() {
        prefs.edit()
            .putStringSet("investments_uid", emptySet())
            .putInt("add_investment_count", 0)
            .apply()
    }

    /**
     * Writes the same key that addInvestmentCount reads and clearInvestments resets to 0.
     */
    fun setAddInvestmentCount(value: Int) {
        prefs.edit().putInt("add_investment_count", value).apply()
    }

    fun setAppOpensCount(count: Int) {
        prefs.edit()
            .putInt("app_opens_count", count)
            .apply()
    }

    fun setAppRated(value: Boolean) {
        prefs.edit().putBoolean("app_rated", value).apply()
    }

    fun setFeedbackSent(value: Boolean) {
        prefs.edit().putBoolean("feedback_sent", value).apply()
    }

    /**
     * Writes "5_stocks_added", which isFiveStocksAdded reads.
     */
    fun set5StocksAdded(value: Boolean) {
        prefs.edit().putBoolean("5_stocks_added", value).apply()
    }

    fun setInvestmentsUid(value: Set<String>) {
        prefs.edit().putStringSet("investments_uid", value).apply()
    }

    fun setOnboardingShown(value: Boolean) {
        prefs.edit().putBoolean("onboarding_shown", value).apply()
    }

    fun setShowWatchlistIpg(value: Boolean) {
        prefs.edit().putBoolean("show_watchlist_ipg", value).apply()
    }

    fun setSignInMethod(value: String) {
        prefs.edit().putString("sign_in_method", value).apply()
    }

    fun setSignUpDialog(value: Boolean) {
        prefs.edit().putBoolean("sign_up_dialog", value).apply()
    }

    /**
     * A null value removes the key, so stockExchangeFilter then reads null again.
     */
    fun setStockExchangeFilter(value: String?) {
        prefs.edit().putString("stock_exchange_filter", value).apply()
    }

    fun setSurveySent(value: Boolean) {
        prefs.edit().putBoolean("survey_sent", value).apply()
    }

    fun setWasLogOut(value: Boolean) {
        prefs.edit().putBoolean("was_log_out", value).apply()
    }

    val addInvestmentCount: Int
        get() = prefs.getInt("add_investment_count", 0)

    val appOpensCount: Int
        get() = prefs.getInt("app_opens_count", 0)

    /**
     * As with other putString calls, setting null removes the stored country.
     */
    var country: String?
        get() = prefs.getString("country", null)
        set(value) = prefs.edit().putString("country", value).apply()

    /**
     * Falls back to "days_gain" when the key has never been written.
     */
    var daysGainType: String
        get() = prefs.getString("days_gain_type", null) ?: "days_gain"
        set(value) = prefs.edit().putString("days_gain_type", value).apply()

    var investmentsType: String
        get() = prefs.getString("investments_type", null) ?: "investments"
        set(value) = prefs.edit().putString("investments_type", value).apply()

    /**
     * Android's docs say the set returned by getStringSet must not be modified. When the key is
     * absent, a new empty set is returned.
     */
    val investmentsUid: Set<String>
        get() = prefs.getStringSet("investments_uid", null) ?: mutableSetOf()

    /**
     * Returns -1 while the key has never been written.
     */
    var lastShowingNotificationDialog: Long
        get() = prefs.getLong("last_showing_notification_dialog", -1)
        set(value) = prefs.edit().putLong("last_showing_notification_dialog", value).apply()

    /**
     * Defaults to "this_week" when unset.
     */
    var mostPopularFilter: String
        get() = prefs.getString("most_popular_filter", null) ?: "this_week"
        set(value) = prefs.edit().putString("most_popular_filter", value).apply()

    var providerFilter: String
        get() = prefs.getString("provider_filter", null) ?: ""
        set(value) = prefs.edit().putString("provider_filter", value).apply()

    /**
     * Assigning null removes the key, and the getter then returns null.
     */
    var selectedStockExchanges: Set<String>?
        get() = prefs.getStringSet("selected_stock_exchanges", null)
        set(value) = prefs.edit().putStringSet("selected_stock_exchanges", value).apply()

    /**
     * These dialog and prompt flags default to true and stay true until something sets them to
     * false.
     */
    var isShowInvestmentIpg: Boolean
        get() = prefs.getBoolean("show_investment_ipg", true)
        set(value) = prefs.edit().putBoolean("show_investment_ipg", value).apply()

    var isShowNewsIpg: Boolean
        get() = prefs.getBoolean("show_news_ipg", true)
        set(value) = prefs.edit().putBoolean("show_news_ipg", value).apply()

    var isShowNewsPermissionDialog: Boolean
        get() = prefs.getBoolean("show_news_permission_dialog", true)
        set(value) = prefs.edit().putBoolean("show_news_permission_dialog", value).apply()

    var isShowNotificationDialog: Boolean
        get() = prefs.getBoolean("show_notification_dialog", true)
        set(value) = prefs.edit().putBoolean("show_notification_dialog", value).apply()

    val showWatchlistIpg: Boolean
        get() = prefs.getBoolean("show_watchlist_ipg", true)

    /**
     * Reads the key written by setSignInMethod and defaults to "anonymous".
     */
    val signInMethod: String
        get() = prefs.getString("sign_in_method", null) ?: "anonymous"

    val signUpDialog: Boolean
        get() = prefs.getBoolean("sign_up_dialog", true)

    val stockExchangeFilter: String?
        get() = prefs.getString("stock_exchange_filter", null)

    /**
     * This flag and the ones below that read app_rated, country_selected, feedback_sent,
     * 5_stocks_added and onboarding_shown default to false until written.
     */
    val wasLogOut: Boolean
        get() = prefs.getBoolean("was_log_out", false)

    var yourStocksFilter: String
        get() = prefs.getString("your_stocks_filter", null) ?: ""
        set(value) = prefs.edit().putString("your_stocks_filter", value).apply()

    val isAppRated: Boolean
        get() = prefs.getBoolean("app_rated", false)

    var isCountrySelected: Boolean
        get() = prefs.getBoolean("country_selected", false)
        set(value) = prefs.edit().putBoolean("country_selected", value).apply()

    val isFeedbackSent: Boolean
        get() = prefs.getBoolean("feedback_sent", false)

    val isFiveStocksAdded: Boolean
        get() = prefs.getBoolean("5_stocks_added", false)

    /**
     * Unlike the neighbouring flags, this one defaults to true.
     */
    var isFreeSubscriptionAvailable: Boolean
        get() = prefs.getBoolean("free_subscription_available", true)
        set(value) = prefs.edit().putBoolean("free_subscription_available", value).apply()

    val isOnboardingShown: Boolean
        get() = prefs.getBoolean("onboarding_shown", false)
}
