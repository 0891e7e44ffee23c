// Stand-in for com.google.firebase:firebase-auth (not served here): the accounts live in memory for the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Unlike Firebase, signInAnonymously here always makes a new anonymous user, even when one is
 * already signed in. E-mail addresses are not checked for format. A null or empty e-mail or
 * password throws nothing and at most ends in a failed task. No auth-state listeners exist. Every
 * task is already finished when it is returned.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Registered (non-anonymous) users by lower-case e-mail. */
    final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final List<String> sentPasswordResetEmails = new ArrayList<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        return signedIn(new FirebaseUser(this));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signInWithCredential(EmailAuthProvider.getCredential(email, password));
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        FirebaseUser user = new FirebaseUser(this);
        FirebaseAuthException error = user.link(EmailAuthProvider.getCredential(email, password));
        return error != null ? Tasks.forException(error) : signedIn(user);
    }

    /** An e-mail credential signs in to its account; a Google credential also creates one, as Firebase does. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.email == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        FirebaseUser user = usersByEmail.get(key(credential.email));
        if (credential.isPassword()) {
            if (user == null) {
                return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            if (user.password == null || !user.password.equals(credential.password)) {
                return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password."));
            }
            return signedIn(user);
        }
        if (user == null) {
            user = new FirebaseUser(this);
        }
        user.addProvider(credential);
        return signedIn(user);
    }

    public synchronized Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        FirebaseUser user = usersByEmail.get(key(email));
        List<String> methods = user == null ? Collections.<String>emptyList() : new ArrayList<>(user.providers);
        return Tasks.forResult(() -> methods);
    }

    /** Nothing is mailed: the address is recorded (see {@link #getSentPasswordResetEmails()}). */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!usersByEmail.containsKey(key(email))) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        sentPasswordResetEmails.add(email);
        return Tasks.forResult(null);
    }

    public synchronized List<String> getSentPasswordResetEmails() {
        return new ArrayList<>(sentPasswordResetEmails);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** For tests: forgets every account, recorded mail and the signed-in user (the singleton outlives one test). */
    public synchronized void resetForTesting() {
        usersByEmail.clear();
        sentPasswordResetEmails.clear();
        currentUser = null;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }
}
