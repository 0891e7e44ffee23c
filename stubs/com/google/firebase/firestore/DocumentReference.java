// Stand-in for com.google.firebase:firebase-firestore (not served here): one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Replaces the document with the object's properties (its getters and public fields, less {@link Exclude}). */
    public Task<Void> set(Object data) {
        Object fields = DocumentMapper.toStored(data);
        if (!(fields instanceof java.util.Map)) {
            // Firestore throws this from set itself; here the task fails instead.
            return Tasks.forException(new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was " + data));
        }
        synchronized (firestore) {
            @SuppressWarnings("unchecked")
            java.util.Map<String, Object> map = (java.util.Map<String, Object>) fields;
            firestore.documents(collectionPath).put(id, map);
        }
        // Already complete, while Firestore's write task finishes when the server confirms it.
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        synchronized (firestore) {
            firestore.documents(collectionPath).remove(id);
        }
        return Tasks.forResult(null);
    }
}
