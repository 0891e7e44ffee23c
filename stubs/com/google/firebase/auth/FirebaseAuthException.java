// Stand-in for com.google.firebase:firebase-auth (not served here): the error a failed auth Task carries.
package com.google.firebase.auth;

/**
 * Unlike Firebase's, this extends Exception directly, not FirebaseException.
 */
public class FirebaseAuthException extends Exception {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
