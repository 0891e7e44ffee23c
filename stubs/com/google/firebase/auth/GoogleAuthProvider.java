// Stand-in for com.google.firebase:firebase-auth (not served here): Google credentials from the ID token the Google sign-in stand-in issues.
package com.google.firebase.auth;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Unlike Firebase, this decodes the ID token's claims itself and ignores accessToken.
 */
public class GoogleAuthProvider {

    public static final String GOOGLE_SIGN_IN_METHOD = "google.com";

    /** The ID token is an (unsigned) JWT: its payload names the account's e-mail and name. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        String email = null;
        String name = null;
        try {
            String payload = idToken.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8));
            email = claims.optString("email", null);
            name = claims.optString("name", null);
        } catch (RuntimeException | org.json.JSONException e) {
            // a malformed token gives a credential that every sign-in rejects
        }
        return new AuthCredential(GOOGLE_SIGN_IN_METHOD, email, null, name);
    }
}
