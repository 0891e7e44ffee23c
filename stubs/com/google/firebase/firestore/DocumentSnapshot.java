// Stand-in for com.google.firebase:firebase-firestore (not served here): a read document, mapped back onto a bean.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /** The document as a new instance of the class (no-arg constructor, setters or public fields); null if it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : valueType.cast(DocumentMapper.fromStored(data, valueType));
    }
}
