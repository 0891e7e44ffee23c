// Stand-in for com.google.firebase:firebase-auth (not served here): the sign-in methods registered for an e-mail.
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    List<String> getSignInMethods();
}
