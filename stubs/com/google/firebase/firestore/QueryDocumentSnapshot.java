// Stand-in for com.google.firebase:firebase-firestore (not served here): a document found by a query.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
