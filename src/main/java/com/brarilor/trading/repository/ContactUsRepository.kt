/*
 * Builds a mailto intent addressed to the app's contact address, with the user's comment and email
 * as the body, and starts it from the given activity inside safeCall on the main dispatcher. A
 * missing mail app or a failed start therefore comes back as a failed Result instead of a crash.
 */
package com.brarilor.trading.repository

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.google.firebase.firestore.FirebaseFirestore
import com.brarilor.trading.R
import com.brarilor.trading.data.ResourceProvider
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.repository._core.safeCall
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Singleton
class ContactUsRepository @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val authRepository: AuthRepository,
    private val deviceInfoRepository: DeviceInfoProvider,
    private val resourceManager: ResourceProvider
) {

    suspend fun addContactUs(email: String, comment: String, activity: Activity): Result<Unit> {
        // EXTRA_EMAIL takes an array of recipients, hence the one-element array.
        val arr = arrayOf(resourceManager.getString(R.string.contact_us_email))

        return safeCall(Dispatchers.Main) {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arr)
                putExtra(Intent.EXTRA_TEXT, comment + "\n\n$email")
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    resourceManager.getString(R.string.contact_us_subject)
                )
            }
            // When no app can handle the intent, a localized ActivityNotFoundException is thrown
            // so that safeCall reports a failure and startActivity is never reached.
            if (intent.resolveActivity(activity.packageManager) == null) {
                throw ActivityNotFoundException(resourceManager.getString(R.string.intent_cannot_resolve))
            }
            activity.startActivity(intent)
        }
    }
}
