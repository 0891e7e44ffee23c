/*
 * Wraps Firebase Authentication and Google Sign-In behind suspend functions for anonymous,
 * email/password and Google accounts, plus account creation, profile updates, password reset and
 * sign-out. Most public actions run inside safeCall on Dispatchers.IO and return a Result.
 * Network, registration and duplicate-email checks signal failure by throwing ApiException with
 * negative status codes (-2, -3, -4). When the current user is anonymous, account creation and
 * Google sign-in with linking attach the new credential to that user instead of replacing it.
 * Plain sign-in can instead return the prior guest uid alongside the new user. The chosen sign-in
 * method and a sign-out flag are persisted through AppPreferences.
 */
package com.brarilor.trading.repository

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.brarilor.trading.R
import com.brarilor.trading.connectivity.NetworkConnectionChecker
import com.brarilor.trading.data.ResourceProvider
import com.brarilor.trading.preferences.AppPreferences
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.repository._core.safeCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single shared instance that keeps no auth state of its own beyond the lazily built Google
 * objects; it reads the user from FirebaseAuth and the flags from AppPreferences on each access.
 */
@Singleton
class AuthRepository @Inject constructor(
    private val auth: FirebaseAuth,
    private val prefs: AppPreferences,
    private val resourceManager: ResourceProvider,
    private val context: Context,
    private val internetConnectionManager: NetworkConnectionChecker,
) {

    companion object

    /***** Service *****/

    private val signInOptions by lazy {
        // Requests an ID token for the web client id so that handleGoogleSignInResult can turn the
        // account into a Firebase credential through GoogleAuthProvider.
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(resourceManager.getString(R.string.default_web_client_id))
            .requestEmail()
            .requestProfile()
            .build()
    }

    /**
     * Built once, on first use, from signInOptions; logOut signs out of this same client as well
     * as Firebase.
     */
    val googleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(context, signInOptions)
    }

    /***** Auth State *****/

    val currentUser: FirebaseUser? get() = auth.currentUser
    val signInMethod get() = prefs.signInMethod
    val isAnonymous get() = currentUser?.isAnonymous == true
    val isSignedIn get() = currentUser != null
    /**
     * True only when the flag written by setKeepSignedIn is set and the current Firebase user is
     * anonymous.
     */
    val isSignedInAndVerified get() = prefs.signUpDialog && isAnonymous
    /**
     * Reads the flag that logOut sets to true before signing out.
     */
    val isAutoSignInEnabled get() = prefs.wasLogOut

    private fun setSignInMethod(method: String) = prefs.setSignInMethod(method)
    private fun setSignOutPending(value: Boolean) = prefs.setWasLogOut(value)

    fun setKeepSignedIn(keepSignedIn: Boolean) =
        prefs.setSignUpDialog(keepSignedIn)

    private fun checkInternetConnection() {
        if (!internetConnectionManager.isConnected()) {
            // Status code -4 marks the offline case; callers invoke this inside safeCall, before
            // any network request.
            throw ApiException(Status(-4, resourceManager.getString(R.string.no_internet)))
        }
    }


    /***** Auth Actions *****/

    private suspend fun signInWithCredential(
        credential: AuthCredential,
        email: String,
        keepSignedIn: Boolean,
    ): Result<Pair<FirebaseUser?, String?>> = safeCall(Dispatchers.IO) {
        checkInternetConnection()

        // fetchSignInMethodsForEmail may give a null list; isRegisteredWithGoogle is then null,
        // and the check below rejects the sign-in.
        val registeredSignInMethods = registeredSignInMethods(email)
        val isRegisteredWithGoogle = registeredSignInMethods?.any {
            it.contains("google")
        }

        // Only an email already registered with a Google method, such as google.com, may sign in
        // here; otherwise status -2 is thrown before Firebase sign-in is attempted.
        if (isRegisteredWithGoogle != true) {
            val exception = resourceManager.getString(R.string.account_is_not_registered_yet)
            throw ApiException(Status(-2, exception))
        }

        val currentUserName = if (isAnonymous) currentUser?.uid else null

        // The anonymous user's uid (the old data's owner) is read before this call because signing
        // in replaces the current user, after which isAnonymous no longer reflects the guest session.
        val user = auth.signInWithCredential(credential).await().user
        setSignInMethod("google")

        // Example: a guest with uid g1 signing in with keepSignedIn true yields (user, g1); with
        // keepSignedIn false, or when there was no guest, the second value is null.
        user to if (keepSignedIn) currentUserName else null
    }

    private suspend fun updateUserName(user: FirebaseUser?, fullName: String): FirebaseUser? {
        val profileUpdates = UserProfileChangeRequest.Builder()
            .setDisplayName(fullName)
            .build()

        // Because run is inline, return user exits updateUserName once the update has been
        // awaited; a null user skips the update and yields null.
        return user?.updateProfile(profileUpdates)?.run {
            await()
            return user
        }
    }

    /**
     * Returns normally when the email has no sign-in methods or, given a provider, when any method
     * contains it; otherwise it throws status -3. Example: methods [password] with provider
     * google, or with no provider, throw, while [google.com] with provider google passes.
     */
    suspend fun checkIfEmailIsRegistered(email: String, provider: String? = null) {
        val signInMethods = registeredSignInMethods(email)

        if (signInMethods.isNullOrEmpty()) return

        if (provider?.run { signInMethods.any { it.contains(this) } } == true) {
            // If the email is associated with the given provider
            return
        }

        val errorMessage = resourceManager.getString(R.string.email_is_registered_already)
        throw ApiException(Status(-3, errorMessage))
    }

    private suspend fun linkWithCredential(
        credential: AuthCredential,
        name: String,
        email: String,
        provider: String?,
    ): Result<Pair<FirebaseUser?, String?>> = safeCall(Dispatchers.IO) {
        checkInternetConnection()

        checkIfEmailIsRegistered(email, provider)

        // The user is read before linking; linking keeps the same Firebase user, and this captured
        // reference is the one renamed and returned.
        val user = currentUser
        user?.linkWithCredential(credential)?.await()?.user
        // Only the Google path passes a non-null provider, so it is recorded as google; the
        // anonymous email registration passes null and is recorded as email.
        setSignInMethod(if (provider != null) "google" else "email")

        updateUserName(user, name) to null
    }


    /***** Core Functionality *****/

    private suspend fun registeredSignInMethods(email: String): List<String>? =
        auth.fetchSignInMethodsForEmail(email).await().signInMethods

    suspend fun sendPasswordResetEmail(email: String) = safeCall(Dispatchers.IO) {
        auth.sendPasswordResetEmail(email).await()
    }

    suspend fun signInAnonymously() = safeCall(Dispatchers.IO) {
        // An existing session, anonymous or not, is returned unchanged, and the stored sign-in
        // method is left as it was.
        if (isSignedIn) return@safeCall currentUser

        setSignInMethod("anonymous")
        return@safeCall auth.signInAnonymously().await().user
    }

    suspend fun signInWithEmail(email: String, password: String, keepSignedIn: Boolean) =
        safeCall(Dispatchers.IO) {
            checkInternetConnection()

            // Read before sign-in replaces the current user, so it is the earlier guest's uid.
            val username = if (isAnonymous) currentUser?.uid else null

            val user = auth.signInWithEmailAndPassword(email, password).await().user
            setSignInMethod("email")

            // Same pairing as the Google path: the second value is the prior guest uid only when
            // keepSignedIn is true.
            user to if (keepSignedIn) username else null
        }

    suspend fun updateUserData(
        user: FirebaseUser? = currentUser,
        name: String,
        email: String,
        password: String,
    ): Result<Void?> = safeCall(Dispatchers.IO) {
        checkInternetConnection()

        // Name, then email, then password are updated in order, each awaited, so a failure ends
        // the block before the later steps; with a null user nothing is changed.
        user?.run {
            updateUserName(user, name)
            updateEmail(email).await()
        }

        user?.updatePassword(password)?.await()
    }

    suspend fun createUserWithEmailAndPassword(
        name: String,
        email: String,
        password: String,
    ): Result<Pair<FirebaseUser?, String?>> {
        // If the current user is not anonymous - proceed with the registration process
        if (!isAnonymous) {
            return safeCall(Dispatchers.IO) {
                checkInternetConnection()
                // No provider is passed, so any existing sign-in method for this email makes
                // registration fail with -3.
                checkIfEmailIsRegistered(email)

                val user = auth.createUserWithEmailAndPassword(email, password).await().user
                updateUserName(user, name)

                setSignInMethod("email")

                user to null
            }
        }

        // If the current user is anonymous - link the newly created credential to the existing Firebase user
        val credential = EmailAuthProvider.getCredential(email, password)
        return linkWithCredential(
            credential,
            name,
            email,
            null,
        )
    }

    suspend fun handleGoogleSignInResult(
        task: Task<GoogleSignInAccount>,
        linkAccount: Boolean,
        keepSignedIn: Boolean,
    ) = try {
        // getResult throws ApiException when Google sign-in failed, and !! throws on a null
        // account; both are caught below and returned as a failure.
        val account = task.getResult(ApiException::class.java)!!
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)

        // Linking happens only for an anonymous user who asked for it; otherwise the Google
        // account signs in, which requires the email to be registered with Google already.
        if (linkAccount && isAnonymous) {
            linkWithCredential(
                credential,
                account.givenName ?: "",
                account.email ?: "",
                "google"
            )
        } else {
            signInWithCredential(
                credential,
                account.email ?: "",
                keepSignedIn
            )
        }
    } catch (exception: Exception) {
        Result.failure<Pair<FirebaseUser?, String?>>(exception)
    }

    suspend fun logOut(): Result<Void?> = safeCall(Dispatchers.IO) {
        // The flag is stored before the Firebase and Google sign-outs, so it stays set even if the
        // Google sign-out fails.
        setSignOutPending(true)
        auth.signOut()
        googleSignInClient.signOut().await()
    }
}
