/*
 * Sends a password reset email through AuthRepository, posting a loading state and then the
 * converted result on passwordResetLiveData for the reset screen to observe.
 */
package com.brarilor.trading.ui.login.reset

import androidx.lifecycle.MutableLiveData

import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.model.Resource
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource

import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : BaseViewModel() {
    /**
     * Void is used because a successful reset carries no data.
     */
    val passwordResetLiveData = MutableLiveData<Resource<Void>>()

    fun sendPasswordResetEmail(email: String) = launch {
        passwordResetLiveData.value = Resource.loading()

        passwordResetLiveData.value = authRepository.sendPasswordResetEmail(email)
            .toResource()
    }
}
