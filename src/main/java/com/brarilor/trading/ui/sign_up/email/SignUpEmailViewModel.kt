/*
 * Creates the account for the sign-up form and publishes its progress through signUpLiveData.
 * createAccount launches a coroutine that first sets a loading state, then replaces it with the
 * repository's outcome converted by toResource.
 */
package com.brarilor.trading.ui.sign_up.email

import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseUser
import com.brarilor.trading.model.Resource
import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject
import kotlinx.coroutines.Job

class SignUpEmailViewModel @Inject constructor(private val authRepository: AuthRepository) :
    BaseViewModel() {

    val signUpLiveData = MutableLiveData<Resource<Pair<FirebaseUser?, String?>>>()

    fun createAccount(fullName: String, email: String, password: String): Job =
        launch {
            // Loading is set before the repository call, so observers see it first. Assigning
            // value rather than postValue requires this coroutine to run on the main thread.
            signUpLiveData.value = Resource.loading()
            signUpLiveData.value = authRepository.createUserWithEmailAndPassword(fullName, email, password)
                .toResource()
        }

}
