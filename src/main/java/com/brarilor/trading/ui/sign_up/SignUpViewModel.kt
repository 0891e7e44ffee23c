/*
 * Connects the sign-up screen to AuthRepository. It exposes the repository's Google sign-in client
 * and whether the current user is anonymous. It also turns a finished Google sign-in task into
 * Resource values posted on googleSignInLiveData.
 */
package com.brarilor.trading.ui.sign_up

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject

class SignUpViewModel @Inject constructor(private val authRepository: AuthRepository) :
    BaseViewModel() {

    val googleSignInLiveData = MutableLiveData<Resource<Pair<FirebaseUser?, String?>>>()

    val googleSignInClient
        get() = authRepository.googleSignInClient

    /**
     * A null current user counts as not anonymous.
     */
    val isAnonymousUser
        get() = authRepository.currentUser?.isAnonymous == true

    fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) = launch {
        // Loading is posted before the repository call, so observers see loading first and then
        // the converted result.
        googleSignInLiveData.value = Resource.loading()
        val result = authRepository.handleGoogleSignInResult(task, true, false)
        googleSignInLiveData.value = result.toResource()
    }
}
