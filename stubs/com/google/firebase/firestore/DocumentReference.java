package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Firestore's DocumentReference.
public class DocumentReference {
    private final CollectionReference collection;
    private final String id;

    DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() { return Tasks.forResult(new DocumentSnapshot(id, collection.documents.get(id))); }

    public Task<Void> set(Map<String, Object> data) {
        // Integers stay Integer here; Firestore reads them back as Long.
        collection.documents.put(id, new HashMap<>(data));
        return changed();
    }

    public Task<Void> update(String field, Object value) {
        // Missing document: nothing stored, task succeeds; Firestore fails it.
        collection.documents.getOrDefault(id, new HashMap<>())
                .merge(field, ((FieldValue) value).increment, (old, increment) -> ((Number) old).longValue() + (long) increment);
        return changed();
    }

    public Task<Void> delete() {
        collection.documents.remove(id);
        return changed();
    }

    private Task<Void> changed() {
        for (Runnable listener : collection.listeners)
            listener.run();
        return Tasks.forResult(null);
    }
}
