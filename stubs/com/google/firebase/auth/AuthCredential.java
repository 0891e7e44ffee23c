// Stand-in for com.google.firebase:firebase-auth (not served here): an e-mail/password or Google credential.
package com.google.firebase.auth;

public class AuthCredential {

    final String signInMethod;
    final String email;
    final String password;
    final String displayName;

    AuthCredential(String signInMethod, String email, String password, String displayName) {
        this.signInMethod = signInMethod;
        this.email = email;
        this.password = password;
        this.displayName = displayName;
    }

    public String getSignInMethod() {
        return signInMethod;
    }

    boolean isPassword() {
        return EmailAuthProvider.EMAIL_PASSWORD_SIGN_IN_METHOD.equals(signInMethod);
    }
}
