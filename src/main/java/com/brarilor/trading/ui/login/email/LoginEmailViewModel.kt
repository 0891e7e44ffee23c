/*
 * Signs a user in with email and password and can first check whether investments or watchlists
 * are already stored, so that the sign-in call is told a migration may be wanted. The logIn and
 * migrate methods each run inside launch and publish a loading state and then a result on their
 * own LiveData. The migrate method moves data from an old UID to the UID of whoever is signed in
 * when it runs. The clearOldData method empties both repositories.
 */
package com.brarilor.trading.ui.login.email

import androidx.lifecycle.MutableLiveData

import com.google.firebase.auth.FirebaseUser
import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.repository.WatchlistRepository
import com.brarilor.trading.model.Resource
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource

import javax.inject.Inject

class LoginEmailViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val investmentRepository: InvestmentRepository,
    private val watchlistRepository: WatchlistRepository
) : BaseViewModel() {
    val logInLiveData = MutableLiveData<Resource<Pair<FirebaseUser?, String?>>>()

    val migration = MutableLiveData<Resource<Any?>>()

    // Migration is suggested when investments or watchlists already exist.
    private suspend fun suggestMigration(): Boolean {
        // Investments are checked first and return early, so watchlists are only read when no
        // investments exist.
        val investments = investmentRepository.getAllInvestments(false)
        if (!investments.value.isNullOrEmpty()) return true

        val watchlists = watchlistRepository.getAllWatchlist(false)

        return !watchlists.value.isNullOrEmpty()
    }

    fun clearOldData() {
        investmentRepository.clearInvestments()
        watchlistRepository.clearWatchlists()
    }

    fun logIn(email: String, password: String, suggestMigration: Boolean) = launch {
        logInLiveData.value = Resource.loading()
        // When the caller passes false, the repositories are not queried and false goes to
        // sign-in.
        val migrationSuggested: Boolean =
            if (suggestMigration) this@LoginEmailViewModel.suggestMigration() else false

        // The loading state set above is replaced by the converted sign-in result.
        logInLiveData.value = authRepository.signInWithEmail(email, password, migrationSuggested)
            .toResource()
    }

    /**
     * Each flag is handled on its own; with both false, success is still posted.
     */
    fun migrate(oldUserUID: String, investments: Boolean, watchlist: Boolean) = launch {
        migration.value = Resource.loading()
        if (investments) {
            // With nobody signed in, the target UID becomes an empty string.
            val uid = authRepository.currentUser?.uid ?: ""
            investmentRepository.migrate(oldUserUID, uid)
        }
        if (watchlist) {
            val uid = authRepository.currentUser?.uid ?: ""
            watchlistRepository.migrate(oldUserUID, uid)
        }
        migration.value = Resource.success(null)
    }
}
