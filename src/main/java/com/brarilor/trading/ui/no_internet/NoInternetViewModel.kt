/*
 * Wraps AuthRepository for the no-connection screen. isLoggedIn reads the current sign-in state,
 * and login runs anonymous sign-in in a coroutine, publishing the outcome as a Resource on
 * authStateLogin.
 */
package com.brarilor.trading.ui.no_internet

import com.google.firebase.auth.FirebaseUser
import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.model.Resource
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject

class NoInternetViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : BaseViewModel() {
    val authStateLogin = SingleLiveEvent<Resource<FirebaseUser?>>()

    fun isLoggedIn() = authRepository.isSignedIn

    fun login() {
        launch {
            // The value is set after the suspend call returns, as the Resource that the fragment's
            // handleResource reads.
            authStateLogin.value = authRepository.signInAnonymously().toResource()
        }
    }
}
