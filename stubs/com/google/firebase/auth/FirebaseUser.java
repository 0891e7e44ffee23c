// Stand-in for com.google.firebase:firebase-auth (not served here): a user account held by the in-memory FirebaseAuth.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike Firebase, updateEmail and updatePassword here never demand a recent sign-in, and new
 * e-mail addresses go unchecked for format. Every task is already finished when it is returned.
 * The user has no getIdToken, getProviderData, reload or delete.
 */
public class FirebaseUser {

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseAuth auth;
    private final String uid;
    /** Sign-in methods ("password", "google.com"); none for an anonymous user. */
    final Set<String> providers = new LinkedHashSet<>();
    private String displayName;
    private String email;
    String password;

    FirebaseUser(FirebaseAuth auth) {
        this.auth = auth;
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        this.uid = id.toString();
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return providers.isEmpty();
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (auth) {
            displayName = request.getDisplayName();
        }
        return Tasks.forResult(null);
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        synchronized (auth) {
            FirebaseAuthException error = link(credential);
            return error != null ? Tasks.forException(error) : Tasks.forResult(() -> this);
        }
    }

    public Task<Void> updateEmail(String newEmail) {
        synchronized (auth) {
            FirebaseUser other = auth.usersByEmail.get(FirebaseAuth.key(newEmail));
            if (other != null && other != this) {
                return Tasks.forException(emailInUse());
            }
            if (!isAnonymous()) {
                auth.usersByEmail.remove(FirebaseAuth.key(email));
                auth.usersByEmail.put(FirebaseAuth.key(newEmail), this);
            }
            email = newEmail;
            return Tasks.forResult(null);
        }
    }

    public Task<Void> updatePassword(String newPassword) {
        synchronized (auth) {
            if (newPassword == null || newPassword.length() < 6) {
                return Tasks.forException(weakPassword());
            }
            password = newPassword;
            if (email != null) {
                providers.add(EmailAuthProvider.EMAIL_PASSWORD_SIGN_IN_METHOD);
                auth.usersByEmail.put(FirebaseAuth.key(email), this);
            }
            return Tasks.forResult(null);
        }
    }

    /** Adds the credential's sign-in method to this user; the error a failed link gives, else null. */
    FirebaseAuthException link(AuthCredential credential) {
        if (credential.email == null) {
            return new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired.");
        }
        if (providers.contains(credential.signInMethod)) {
            return new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                    "User has already been linked to the given provider.");
        }
        FirebaseUser other = auth.usersByEmail.get(FirebaseAuth.key(credential.email));
        if (other != null && other != this) {
            return emailInUse();
        }
        if (credential.isPassword() && (credential.password == null || credential.password.length() < 6)) {
            return weakPassword();
        }
        addProvider(credential);
        return null;
    }

    void addProvider(AuthCredential credential) {
        providers.add(credential.signInMethod);
        email = credential.email;
        if (credential.isPassword()) {
            password = credential.password;
        } else if (displayName == null) {
            displayName = credential.displayName;
        }
        auth.usersByEmail.put(FirebaseAuth.key(email), this);
    }

    private static FirebaseAuthException emailInUse() {
        return new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                "The email address is already in use by another account.");
    }

    private static FirebaseAuthException weakPassword() {
        return new FirebaseAuthException("ERROR_WEAK_PASSWORD",
                "The given password is invalid. [ Password should be at least 6 characters ]");
    }
}
