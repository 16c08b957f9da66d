package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Cloud Firestore: documents in memory.
public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();
    private final Map<String, CollectionReference> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() { return instance; }

    /**
     * Accepts any path; Firestore rejects even-segment collection paths.
     */
    public CollectionReference collection(String path) { return collections.computeIfAbsent(path, key -> new CollectionReference()); }
}
