/*
 * Keeps the account settings screen's state in two LiveData streams, one for the current user and
 * one for the result of a data update. Both are filled from AuthRepository inside launch.
 */
package com.brarilor.trading.ui.account.settings

import androidx.lifecycle.MutableLiveData

import com.google.firebase.auth.FirebaseUser
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource

import javax.inject.Inject

class AccountSettingsViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : BaseViewModel() {

    val currentUser: MutableLiveData<Resource<FirebaseUser?>> = MutableLiveData()
    val updateDataLiveData: MutableLiveData<Resource<Void?>> = MutableLiveData()

    /**
     * Sets loading first so observers see the request start. The repository result, converted by
     * toResource, then replaces it.
     */
    fun updateData(fullName: String, email: String, password: String) = launch {
        updateDataLiveData.value = Resource.loading()
        updateDataLiveData.value = authRepository.updateUserData(name = fullName, email = email, password = password).toResource()
    }

    /**
     * The current user is always wrapped as success, even when it is null.
     */
    fun loadCurrentUser() = launch {
        currentUser.value = Resource.success(authRepository.currentUser)
    }
}
