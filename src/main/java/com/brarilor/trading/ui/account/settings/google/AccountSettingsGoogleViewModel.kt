/*
 * Gives the screen the current authenticated user as a LiveData resource, read from AuthRepository
 * only when asked.
 */
package com.brarilor.trading.ui.account.settings.google

import androidx.lifecycle.MutableLiveData

import com.google.firebase.auth.FirebaseUser
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.ui._core.BaseViewModel

import javax.inject.Inject

class AccountSettingsGoogleViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : BaseViewModel() {

    val currentUser = MutableLiveData<Resource<FirebaseUser?>>()

    /**
     * Assigning value, not postValue, requires the main thread, so launch must run there.
     */
    fun loadCurrentUser() = launch {
        // The result is always wrapped as success, so a signed-out state arrives as success with a
        // null user.
        currentUser.value = Resource.success(authRepository.currentUser)
    }
}
