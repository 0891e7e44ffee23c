// Stand-in for com.google.firebase:firebase-auth (not served here): e-mail/password credentials.
package com.google.firebase.auth;

public class EmailAuthProvider {

    public static final String EMAIL_PASSWORD_SIGN_IN_METHOD = "password";

    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential(EMAIL_PASSWORD_SIGN_IN_METHOD, email, password, null);
    }
}
