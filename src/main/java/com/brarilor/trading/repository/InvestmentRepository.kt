/*
 * Keeps the signed-in user's investments in an in-memory list that is backed by the Firestore
 * "investments" collection. App preferences hold the set of ids, counters and sync flags.
 * getAllInvestments fills the list from Firestore only while it is empty, under a mutex, then
 * derives unsold quantities and fills in missing prices through LatestDataRepository. Later reads
 * and the quantity helpers work on that cached list. addInvestment, removeInvestmentByUid and
 * editInvestment change the cache and the stored id set and write through to Firestore; the
 * suspend calls run their work on Dispatchers.IO through safeCall and return Result.
 */
package com.brarilor.trading.repository

import com.google.firebase.firestore.FirebaseFirestore
import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.InvestmentStatus
import com.brarilor.trading.model.quantity
import com.brarilor.trading.preferences.AppPreferences
import com.brarilor.trading.repository._core.RefreshTimeoutException
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.repository._core.UnexpectedException
import com.brarilor.trading.repository._core.safeCall
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

@Singleton
class InvestmentRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val latestDataRepository: LatestDataRepository,
    private val firestore: FirebaseFirestore,
    private val countryRepository: CountryRepository,
    private val preferences: AppPreferences,
    private val eventLoggerManager: AnalyticsTracker,
    private val subscriptionRepository: SubscriptionRepository
) {
    /**
     * Shared cache for every lookup and quantity helper; it is filled by getAllInvestments only
     * when empty and changed in place by add and remove.
     */
    private val investments = mutableListOf<Investment>()
    private val loadMutex = Mutex()
    /**
     * Starts at 0, so the first limited refresh is never rejected; resetLastFetchTime puts it back
     * to 0 so the next check passes too.
     */
    private var lastFetchTime: Long = 0
    /**
     * Milliseconds, compared against differences of System.currentTimeMillis.
     */
    private val refreshInterval = 30_000
    /**
     * Returns the live mutable cache itself, not a copy, so callers see later changes.
     */
    fun getInvestments() = investments
    fun getLastSyncTime(): Long {
        var lastSyncTime = preferences.lastShowingNotificationDialog
        // -1 marks a time that was never stored; it is replaced with the current time and
        // persisted, so this method never returns -1.
        if(lastSyncTime == -1L){
            lastSyncTime = System.currentTimeMillis()
            setLastSyncTime(lastSyncTime)
        }
        return lastSyncTime
    }
    fun isSynced() = preferences.isShowInvestmentIpg
    fun needsRefresh(): Boolean {
        // 2 * 24 * 60 * 60 * 1000 is 172,800,000 ms, two days; the age check applies only while
        // the isShowNotificationDialog flag is set.
        return preferences.isShowNotificationDialog && (getLastSyncTime() == -1L
                || System.currentTimeMillis() - getLastSyncTime() > 2 * 24 * 60 * 60 * 1000)
    }

    fun getAddInvestmentCount() = preferences.addInvestmentCount

    fun clearInvestments() {
        investments.clear()
        preferences.clearInvestments()
    }

    fun resetLastFetchTime() {
        lastFetchTime = 0L
    }

    fun setLastSyncTime(time: Long) {
        preferences.lastShowingNotificationDialog = time
    }

    fun setAutoRefresh(isAutoRefresh: Boolean) {
        preferences.isShowInvestmentIpg = isAutoRefresh
    }

    fun setPremiumSeen(premiumSeen: Boolean) {
        preferences.isShowNotificationDialog = premiumSeen
    }

    suspend fun addInvestment(
        investment: Investment,
        ignoreSubscriptionLimits: Boolean = false
    ): Result<Investment> = safeCall(Dispatchers.IO) {
        // Only BOUGHT entries are limited; the limit applies once five distinct symbols are bought
        // and there is no active purchase.
        if (investment.status == InvestmentStatus.BOUGHT && isLimitReached) {
            // With ignoreSubscriptionLimits set, a buy goes through only for a symbol already in
            // the cache; a new sixth symbol still throws.
            if (ignoreSubscriptionLimits && investments.any { it.companySymbol == investment.companySymbol }) {
                // Allowed to bypass
            } else {
                throw UnexpectedException()
            }
        }

        investment.userUID = authRepository.currentUser?.uid
        // The random UUID is both the entry's uid and its Firestore document id.
        val investmentUUID = UUID.randomUUID().toString()
        investment.uid = investmentUUID
        investment.currency = countryRepository.currencySymbol
        // The cache and the stored id set change before the Firestore write below, so the entry is
        // already cached when that write runs.
        investments.add(investment)
        preferences.setInvestmentsUid(investments.map { it.uid ?: "" }.toSet())

        if(investment.status == InvestmentStatus.BOUGHT){
            refreshInvestmentPrice(investment)
            // The counter rises only for BOUGHT entries; milestones fire exactly at counts 1, 2, 5
            // and 10, so a count of 3 logs nothing.
            val count = preferences.addInvestmentCount + 1
            preferences.setAddInvestmentCount(count)
            val eventName = when (count) {
                1 -> "one_or_more_stocks_added"
                2 -> "two_or_more_stocks_added"
                5 -> "five_or_more_stocks_added"
                10 -> "ten_or_more_stocks_added"
                else -> null
            }

            // Counts distinct bought symbols, which include the one just added; the preference
            // flag keeps this event to one firing.
            if (countBoughtCompanies() >= 5 && !preferences.isFiveStocksAdded) {
                eventLoggerManager.logEvent("five_stocks_added")
                preferences.set5StocksAdded(true)
            }
            eventName?.let { eLog -> eventLoggerManager.logEvent(eLog) }

        }
        firestore.collection("investments").document(investmentUUID).set(investment).await()
        investment
    }

    fun countBySymbol(symbol: String) = investments.count { it.companySymbol == symbol }

    /**
     * Relies on sale entries pointing back at the bought entry through boughtUID.
     */
    fun getUnsoldQuantity(uid: String): Int {
        // Every entry whose boughtUID matches is subtracted. Bought 10 with sales of 4 and 3
        // gives 3. An unknown uid gives 0.
        val main = investments.find { it.uid == uid }?.quantity ?: 0
        val nested = investments.filter { it.boughtUID == uid }.sumOf { it.quantity }
        return main - nested
    }

    /**
     * Sums quantities by status for one symbol: bought 10 and 5 with a sale of 4 gives 11. The
     * result can go negative if sales exceed buys.
     */
    fun getHoldingQuantity(companySymbol: String): Int {
        val boughtQuantity = investments
            .filter { it.companySymbol == companySymbol && it.status == InvestmentStatus.BOUGHT }
            .sumOf { it.quantity }
        val soldQuantity = investments
            .filter { it.companySymbol == companySymbol && it.status == InvestmentStatus.SOLD }
            .sumOf { it.quantity }

        return boughtQuantity - soldQuantity
    }

    fun getNetQuantity(symbol: String): Int {
        val boughtQuantity = investments
            .filter { it.companySymbol == symbol && it.status == InvestmentStatus.BOUGHT }
        val soldQuantity = investments
            .filter { it.companySymbol == symbol && it.status == InvestmentStatus.SOLD }
        return boughtQuantity.quantity - soldQuantity.quantity
    }

    suspend fun delete(investment: Investment?, removeNested: Boolean = false): Result<Investment> =
        safeCall(Dispatchers.IO) {
        // The null check runs inside safeCall, so the exception is raised within the wrapped
        // block.
        if (investment == null) throw NullPointerException("investment cannot be null")
        // This removes only the Firestore document; the cache is not touched here.
        firestore.collection("investments").document(investment.uid ?: "").delete().await()
        if (removeNested && !investment.nestedInvestments.isNullOrEmpty()) {
            // Nested entries go through the private list overload, which removes each one from the
            // cache and then deletes its document.
            investment.nestedInvestments?.let { delete(it) }
        }
            // The id set is rebuilt from the cache as it stands after any nested removals.
            preferences.setInvestmentsUid(investments.map { it.uid ?: "" }.toSet())
            investment
    }

    suspend fun removeInvestmentByUid(uid: String, removeNested: Boolean = true): Result<Investment> {
        // An unknown uid leaves the cache unchanged and passes null on to delete, which then
        // throws inside its safeCall.
        val investment = investments.find { it.uid == uid }
        if (investment != null) {
            investments.remove(investment)
        }
        preferences.setInvestmentsUid(investments.map { it.uid ?: "" }.toSet())
        return delete(investment, removeNested)
    }

    suspend fun editInvestment(investment: Investment) = safeCall(Dispatchers.IO) {
        // Overwrites the whole document under the entry's existing uid, then refreshes prices on
        // the in-memory object.
        firestore.collection("investments").document(investment.uid ?: "").set(investment).await()
        refreshInvestmentPrice(investment)
        investment
    }

    /**
     * Counts distinct symbols, not entries: two AAPL buys and one MSFT buy give 2.
     */
    private fun countBoughtCompanies(): Int {
        return investments
            .filter { it.status == InvestmentStatus.BOUGHT }
            .map { it.companySymbol }
            .toSet().size
    }
    private val isLimitReached: Boolean get() =
        !subscriptionRepository.hasActivePurchase() && countBoughtCompanies() >= 5

    suspend fun getAllInvestments(
        updatePrices: Boolean = true,
        checkRefreshLimit: Boolean = false
    ): Result<List<Investment>> =
        safeCall(Dispatchers.IO) {
            // Only callers that ask for the check and have no active purchase are limited: with a
            // last fetch at 10,000 ms and now 25,000 ms, the gap of 15,000 is under 30,000, so the
            // call throws.
            if (checkRefreshLimit && !subscriptionRepository.hasActivePurchase()) {
                val now = System.currentTimeMillis()
                if (now - lastFetchTime < refreshInterval) {
                    throw RefreshTimeoutException(refreshInterval)
                }
            }

            // Stamped on every call that gets past the check, including calls that skip it.
            lastFetchTime = System.currentTimeMillis()

            // The mutex lets only one caller run the empty-cache load, so concurrent first calls
            // do not add the same documents twice.
            loadMutex.withLock {
                if (investments.isEmpty()) {
                    var query = firestore.collection("investments")
                        .whereEqualTo("userUID", authRepository.currentUser?.uid)
                        .orderBy("date")
                    val snapshot = query.get().await()
                    val list = snapshot.documents.mapNotNull { doc ->
                        val investment = doc.toObject(Investment::class.java)
                        // Freshly loaded entries are marked as loading before they are cached.
                        investment?.isLoading = true
                        investment
                    }
                    investments.addAll(list)
                    preferences.setInvestmentsUid(investments.map { it.uid ?: "" }.toSet())
                }
            }

            val result = investments
            result.forEach { investment ->
                investment.isExpanded = false
                // Unsold quantity is derived only for bought entries, using the whole cache so
                // sales of any symbol are matched by boughtUID.
                if(investment.status == InvestmentStatus.BOUGHT){
                    investment.unsoldQuantity = getUnsoldQuantity(investment.uid ?: "")
                }
            }
            if (updatePrices) {
                // A single entry with a zero price triggers one quote request covering all cached
                // entries.
                val investmentsWithoutPrice = result.any { it.currentPrice == 0.0 }
                if(investmentsWithoutPrice) {
                    updateCurrentPrice(result)
                }
            }

            // Returns a snapshot copy, while the entries inside it are still the cached objects.
            result.toList()
    }

    suspend fun getInvestment(investmentUid: String): Result<Investment?> = safeCall(Dispatchers.IO) {
        // Looks only in the cache, so this returns null until getAllInvestments or addInvestment
        // has stored the entry.
        investments.find { it.uid == investmentUid }
    }

    private suspend fun delete(investments: List<Investment>) {
        val invests = firestore.collection("investments")
        investments.forEach { invest ->
            this.investments.remove(invest)
            // Documents are deleted one at a time, each awaited before the next.
            invests.document(invest.uid ?: "").delete().await()
        }
    }

    private suspend fun updateCurrentPrice(investments: List<Investment>) {
        // Entries with a null symbol are left out of the request, and duplicate symbols are asked
        // for once.
        val symbols = investments.mapNotNull{ investment -> investment.companySymbol }.toSet()
        val latest = latestDataRepository.latestData(symbols)
        if(latest.isSuccess && latest.getOrNull() != null) {
            investments.forEach { investment ->
                val stockData = latest.getOrNull()?.data?.find { investment.companySymbol == it?.symbol }
                // With no quote for a symbol, both current and yesterday prices fall back to the
                // purchase price; if the whole request fails, no entry is changed.
                investment.currentPrice = stockData?.priceValue ?: investment.price
                investment.yesterdayPrice = stockData?.yesterdayPrice ?: investment.price
                if (investment.currency == null) {
                    investment.currency = countryRepository.currencySymbol
                }
            }
        }
    }

    private suspend fun refreshInvestmentPrice(investment: Investment) {
        updateCurrentPrice(listOf(investment))
    }

    suspend fun getInvestments(companySymbol: String): Result<List<Investment>> =
        safeCall(Dispatchers.IO) {
            investments.filter { it.companySymbol == companySymbol }
        }

    suspend fun getInvestments(symbol: String, uid: String): Result<List<Investment>> =
        safeCall(Dispatchers.IO) {
            val selectedInvestment = investments.find { it.uid == uid }
            // An unknown uid gives a price of 0.0, so only zero-priced entries of the symbol
            // match.
            val selectedPrice = selectedInvestment?.price ?: 0.0
            investments.filter { it.companySymbol == symbol && it.price == selectedPrice }
    }

    suspend fun migrate(oldUserUID: String, newUid: String): Result<List<Investment>> =
        safeCall(Dispatchers.IO) {
            val oldDocs = firestore.collection("investments")
                .whereEqualTo("userUID", oldUserUID)
                .get()
                .await()
            val oldInvestments = oldDocs.documents.mapNotNull { it.toObject(Investment::class.java)}
            oldInvestments.forEach { oldInvestment ->
                oldInvestment.userUID = newUid
                firestore.collection("investments")
                    .document(oldInvestment.uid ?: "")
                    .set(oldInvestment)
                    .await()
            }
            oldInvestments
        }
}
