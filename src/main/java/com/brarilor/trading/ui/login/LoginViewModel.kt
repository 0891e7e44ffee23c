/*
 * Runs Google sign-in for an existing account and the optional move of an old user's data.
 * handleGoogleSignInResult reports loading, then the repository result, through
 * googleSignInLiveData. migrate moves investments and/or watchlists from the old user id to the
 * current user and reports on migration. clearOldData empties both local stores.
 */
package com.brarilor.trading.ui.login

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.repository.WatchlistRepository
import com.brarilor.trading.model.Resource
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource

import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val investmentRepository: InvestmentRepository,
    private val watchlistRepository: WatchlistRepository
) : BaseViewModel() {
    val googleSignInLiveData = MutableLiveData<Resource<Pair<FirebaseUser?, String?>>>()

    val migration = MutableLiveData<Resource<Any?>>()

    val googleSignInClient
        get() = authRepository.googleSignInClient

    // Migration is suggested when investments or watchlists already exist.
    private suspend fun suggestMigration(): Boolean {
        // Investments are checked first, and watchlists are read only if there are none.
        val investments = investmentRepository.getAllInvestments(false)
        if (!investments.value.isNullOrEmpty()) return true

        val watchlists = watchlistRepository.getAllWatchlist(false)

        return !watchlists.value.isNullOrEmpty()
    }

    fun clearOldData() {
        investmentRepository.clearInvestments()
        watchlistRepository.clearWatchlists()
    }

    /**
     * Signs in with the Google account (no linking to the anonymous user: this is the login of an
     * existing account); the old user is kept for migration only when local data exists.
     */
    fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>, suggestMigration: Boolean) = launch {
        googleSignInLiveData.value = Resource.loading()
        // When the caller passes false, no repository is read and migration is never suggested.
        val migrationSuggested: Boolean =
            if (suggestMigration) this@LoginViewModel.suggestMigration() else false

        // false: the account is not linked; migrationSuggested decides whether the old user is
        // kept for migration.
        googleSignInLiveData.value =
            authRepository.handleGoogleSignInResult(task, false, migrationSuggested).toResource()
    }

    fun migrate(oldUserUID: String, investments: Boolean, watchlist: Boolean) = launch {
        migration.value = Resource.loading()
        if (investments) {
            // The current user's uid is read again for each step, after sign-in has replaced the
            // old user.
            val uid = authRepository.currentUser?.uid ?: ""
            investmentRepository.migrate(oldUserUID, uid)
        }
        if (watchlist) {
            val uid = authRepository.currentUser?.uid ?: ""
            watchlistRepository.migrate(oldUserUID, uid)
        }
        // Set once the requested steps have finished; with both flags false it goes straight from
        // loading to success.
        migration.value = Resource.success(null)
    }
}
