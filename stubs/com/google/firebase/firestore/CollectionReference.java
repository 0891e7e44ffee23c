// Stand-in for com.google.firebase:firebase-firestore (not served here): a collection of the in-memory store.
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.Collections;

/**
 * Unlike Firestore, document(String) here rejects any path containing a slash, even one naming a
 * document in a subcollection.
 */
public class CollectionReference extends Query {

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.emptyList(), Collections.emptyList());
    }

    /** A new document with a 20-character automatic id. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return document(id.toString());
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty() || documentPath.contains("/")) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + path + "/" + documentPath + " has " + (documentPath == null || documentPath.isEmpty() ? 1 : 3));
        }
        return new DocumentReference(firestore, path, documentPath);
    }
}
