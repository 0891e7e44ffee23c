// Stand-in for com.google.firebase:firebase-firestore (not served here): equality filters and ordering over a collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> equalities;
    private final List<String> orderFields;

    Query(FirebaseFirestore firestore, String path, List<Object[]> equalities, List<String> orderFields) {
        this.firestore = firestore;
        this.path = path;
        this.equalities = equalities;
        this.orderFields = orderFields;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(equalities);
        more.add(new Object[] {field, DocumentMapper.toStored(value)});
        return new Query(firestore, path, more, orderFields);
    }

    public Query orderBy(String field) {
        List<String> more = new ArrayList<>(orderFields);
        more.add(field);
        return new Query(firestore, path, equalities, more);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> document : firestore.documents(path).entrySet()) {
                if (matches(document.getValue())) {
                    found.add(new QueryDocumentSnapshot(document.getKey(), DocumentMapper.copy(document.getValue())));
                }
            }
        }
        // like Firestore: documents without an ordered field are left out, then the rest sorted, ties by id
        Collections.sort(found, (a, b) -> a.getId().compareTo(b.getId()));
        for (int i = orderFields.size() - 1; i >= 0; i--) {
            String field = orderFields.get(i);
            Collections.sort(found, (a, b) -> compare(a.data.get(field), b.data.get(field)));
        }
        // The task is already complete; Firestore's get completes once the server, or offline the
        // cache, answers.
        return Tasks.forResult(new QuerySnapshot(found));
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] equality : equalities) {
            if (!data.containsKey(equality[0]) || compare(data.get(equality[0]), equality[1]) != 0) {
                return false;
            }
        }
        for (String field : orderFields) {
            if (!data.containsKey(field)) {
                return false;
            }
        }
        return true;
    }

    /** Firestore's value order: null, booleans, numbers, dates, strings, then the rest. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Number) {
            // Double.compare ranks NaN above every number, while Firestore sorts NaN before all
            // other numbers.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return a == null || a.equals(b) ? 0 : 1;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Date) return 3;
        if (value instanceof String) return 4;
        // Firestore gives bytes, references, geopoints, arrays and maps each their own rank after
        // strings; here they all share rank 5.
        return 5;
    }
}
