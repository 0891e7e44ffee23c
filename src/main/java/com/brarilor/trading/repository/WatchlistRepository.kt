/*
 * Keeps an in-memory cache of the signed-in user's Firestore "watchlist" documents and runs each
 * public operation through safeCall on the IO dispatcher, so failures come back as Result values
 * instead of exceptions. The cache is filled by the first read or add, then reused until
 * clearWatchlists empties it. Add and remove write to Firestore first and update the cache only
 * after that write completes. Prices come from LatestDataRepository, matched to items by company
 * symbol.
 */
package com.brarilor.trading.repository

import com.google.firebase.firestore.FirebaseFirestore
import com.brarilor.trading.model.Watchlist
import com.brarilor.trading.preferences.AppPreferences
import com.brarilor.trading.repository._core.RefreshTimeoutException
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.repository._core.UnexpectedException
import com.brarilor.trading.repository._core.safeCall
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await

/**
 * Manages user watchlists backed by Firestore.
 * Handles watchlist loading, adding and removing entries, price refresh
 * with a 30-second cooldown for unsubscribed users, and moving watchlists
 * from one user UID to another.
 * Unsubscribed users are limited to 5 watchlist items; subscribed users have no cap.
 * Also reads and writes a watchlist-related preference flag.
 */
@Singleton
class WatchlistRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val latestDataRepository: LatestDataRepository,
    private val firestore: FirebaseFirestore,
    private val countryRepository: CountryRepository, private val subscriptionRepository: SubscriptionRepository, private val prefs: AppPreferences){

    /**
     * Shared, mutable cache that callers can see directly; it holds whichever user's items were
     * loaded first until it is cleared.
     */
    val watchlists: MutableList<Watchlist> = mutableListOf()

    /**
     * Time of the last allowed getAllWatchlist call; 0 lets the next forced refresh through.
     */
    private var lastFetchTime = 0L

    suspend fun getAllWatchlist(forceRefresh: Boolean = false): Result<List<Watchlist>> = safeCall(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        // With lastFetchTime 1000 and now 20000, the gap of 19000 is under 30000, so the call
        // throws and the timestamp stays 1000; non-forced calls always pass and reset it.
        if (forceRefresh && !subscriptionRepository.hasActivePurchase() && now - lastFetchTime < 30000L) throw RefreshTimeoutException(30000)
        lastFetchTime = now
        // Returns a copy, so later changes to the cache do not show in the caller's list.
        allWatchlist().toList()
    }

    private suspend fun allWatchlist(): List<Watchlist> {
        // A non-empty cache is returned without a query, even on a forced refresh; an empty result
        // is queried again on every call.
        if (watchlists.isNotEmpty()) return watchlists
        // Documents that fail to convert are skipped; loaded items are marked loading, since no
        // prices are fetched here.
        firestore.collection("watchlist").whereEqualTo("userUID", authRepository.currentUser?.uid).get().await().forEach { doc ->
            doc.toObject(Watchlist::class.java)?.apply { isLoading = true }?.let { watchlists.add(it) }
        }
        return watchlists
    }

    /**
     * Reached when five items are already cached, so adding a sixth is refused.
     */
    private fun exceedsWatchlistLimit(): Boolean = !subscriptionRepository.hasActivePurchase() && watchlists.size >= 5

    private suspend fun updateSinglePrice(watchlist: Watchlist) { updateCurrentPrice(listOf(watchlist)) }

    private suspend fun updateCurrentPrice(watchlistsToUpdate: List<Watchlist>) {
        // Symbols are deduplicated and nulls dropped; if the price lookup fails or returns no
        // value, no item is changed.
        watchlistsToUpdate.mapNotNull { it.companySymbol }.toSet()
            .let { symbols ->
                latestDataRepository.latestData(symbols).takeIf { it.isSuccess && it.value != null }?.let { result ->
                    watchlistsToUpdate.forEach { watchlist ->
                        val matching = result.value?.data?.find { it?.symbol == watchlist.companySymbol }
                        // A symbol missing from the response falls back to the stored price.
                        watchlist.currentPrice = matching?.priceValue ?: watchlist.price
                        watchlist.yesterdayPrice = matching?.yesterdayPrice ?: watchlist.price
                        if (watchlist.currency == null) {
                            watchlist.currency = countryRepository.currencySymbol
                        }
                    }
                }
            }
    }

    suspend fun addWatchlist(watchlist: Watchlist): Result<Watchlist> = safeCall(Dispatchers.IO) {
        // Loads the cache first so the limit counts items already stored.
        allWatchlist()
        if (exceedsWatchlistLimit()) throw UnexpectedException()
        watchlist.userUID = authRepository.currentUser?.uid
        watchlist.currency = countryRepository.currencySymbol
        val uid = UUID.randomUUID().toString()
        watchlist.apply { this.uid = uid }
        updateSinglePrice(watchlist)
        // The saved price becomes the price fetched at add time.
        watchlist.price = watchlist.currentPrice
        firestore.collection("watchlist").document(uid).set(watchlist).await()
        watchlists.add(watchlist)
        watchlist
    }

    fun isPreferenceSet(): Boolean = prefs.showWatchlistIpg
    fun containsSymbol(stockSymbol: String): Boolean = watchlists.any { it.companySymbol == stockSymbol }
    fun clearWatchlists() { watchlists.clear() }

    /**
     * Rewrites each old document under its own id with the new UID, one at a time; the cache is
     * left untouched.
     */
    suspend fun migrate(oldUserUID: String, newUserUID: String): Result<List<Watchlist>> = safeCall(Dispatchers.IO) {
        val col = firestore.collection("watchlist")
        val existing = col.whereEqualTo("userUID", oldUserUID).get().await().documents.mapNotNull { it.toObject(Watchlist::class.java) }
        existing.forEach { col.document(it.apply { userUID = newUserUID }.uid ?: "").set(it).await() }
        existing
    }

    /**
     * Searches only the cache, so an unloaded cache or an unknown symbol gives a successful null
     * with no Firestore call.
     */
    suspend fun removeFromWatchlist(symbol: String): Result<Watchlist?> = safeCall(Dispatchers.IO) {
        watchlists.find { it.companySymbol == symbol }?.also { item ->
            firestore.collection("watchlist").document(item.uid ?: "").delete().await()
            watchlists.remove(item)
        }
    }

    /**
     * Lets the next forced refresh run immediately.
     */
    fun resetLastFetchTime() { lastFetchTime = 0L }
    fun setPreferenceSet(value: Boolean) { prefs.setShowWatchlistIpg(value) }
}
