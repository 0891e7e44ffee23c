/*
 * Backs the settings screen by passing the sign-in method and subscription checks straight to
 * repositories and publishing anonymous status and log-out progress as LiveData. logOut first
 * publishes loading and then waits for authRepository.logOut. Only when that succeeds does it
 * clear stored investments and watchlists, and it publishes the final result after that.
 */
package com.brarilor.trading.ui.settings

import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.Status
import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.repository.SubscriptionRepository
import com.brarilor.trading.repository.WatchlistRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val authRepository: AuthRepository,
    private val investmentRepository: InvestmentRepository,
    private val watchlistRepository: WatchlistRepository
) : BaseViewModel() {

    val anonymousUserLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val logOutLiveData: MutableLiveData<Resource<Void?>> = MutableLiveData()

    fun getSignInMethod(): String? = authRepository.signInMethod

    fun isSubscriptionValid() = subscriptionRepository.hasActivePurchase()

    /**
     * Reads the repository's anonymous flag once per call. If the flag is null, the fragment
     * treats the user as not anonymous.
     */
    fun checkIfUserAnonymous() = launch {
        anonymousUserLiveData.value = authRepository.isAnonymous
    }

    fun logOut() = launch {
        logOutLiveData.value = Resource.loading()
        val result = authRepository.logOut().toResource()
        // Investments and watchlists are cleared only on Status.Success. A failed log-out keeps
        // them and still publishes the failed resource.
        if (result.status == Status.Success) {
            investmentRepository.clearInvestments()
            watchlistRepository.clearWatchlists()
        }
        // Set after the clears, so observers see success only once local data has been removed.
        logOutLiveData.value = result
    }
}
