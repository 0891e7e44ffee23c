// Stand-in for com.google.android.gms:play-services-auth (Google not reachable here): a signed-in Google account with its ID token.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class GoogleSignInAccount {

    private final String idToken;
    private final String givenName;
    private final String email;

    private GoogleSignInAccount(String idToken, String givenName, String email) {
        this.idToken = idToken;
        this.givenName = givenName;
        this.email = email;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getEmail() {
        return email;
    }

    /** The device's Google account; its ID token is an unsigned JWT for the requested client id. */
    static GoogleSignInAccount deviceAccount(GoogleSignInOptions options) {
        // Every sign-in yields these same fixed values, not the account the user chose.
        String email = "test.user@gmail.com";
        String givenName = "Test";
        try {
            // A token is made even when no server client id was requested, with a null audience;
            // the library's getIdToken gives null unless an ID token was requested.
            JSONObject claims = new JSONObject()
                    .put("iss", "https://accounts.google.com")
                    .put("aud", options.serverClientId == null ? JSONObject.NULL : options.serverClientId)
                    .put("sub", "100000000000000000001")
                    .put("email", email)
                    .put("email_verified", true)
                    .put("name", "Test User")
                    .put("given_name", givenName);
            Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
            String idToken = base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                    + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
            return new GoogleSignInAccount(idToken, givenName, email);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    void putInto(Intent intent) {
        intent.putExtra("googleSignInAccount.idToken", idToken)
                .putExtra("googleSignInAccount.givenName", givenName)
                .putExtra("googleSignInAccount.email", email);
    }

    static GoogleSignInAccount fromIntent(Intent intent) {
        String idToken = intent.getStringExtra("googleSignInAccount.idToken");
        return idToken == null ? null : new GoogleSignInAccount(idToken,
                intent.getStringExtra("googleSignInAccount.givenName"), intent.getStringExtra("googleSignInAccount.email"));
    }
}
