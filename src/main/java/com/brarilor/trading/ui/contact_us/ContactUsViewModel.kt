/*
 * Sends the contact form through ContactUsRepository inside launch and publishes each stage on
 * sendLiveData, which the fragment observes and also reads on resume.
 */
package com.brarilor.trading.ui.contact_us

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.repository.ContactUsRepository
import com.brarilor.trading.model.Resource
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
    private val contactUsRepository: ContactUsRepository
): BaseViewModel() {

    val sendLiveData = MutableLiveData<Resource<Unit>>()

    fun send(
        email: String,
        comment: String,
        activity: Activity
    ) = launch {
        // Loading is posted before the repository call so observers can show progress, and the
        // converted response then replaces it.
        sendLiveData.value = Resource.loading()
        val response = contactUsRepository.addContactUs(
                email,
                comment,
                activity
        )

        sendLiveData.value = response.toResource()
    }
}
