package com.google.firebase.firestore;

import java.util.List;

// Stand-in for Firestore's QuerySnapshot.
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(List<DocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = documents;
        this.changes = changes;
    }

    public List<DocumentSnapshot> getDocuments() { return documents; }

    /**
     * Argument ignored; Firestore filters metadata-only changes with it.
     */
    public List<DocumentChange> getDocumentChanges(MetadataChanges metadataChanges) { return changes; }
}
