package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Firestore's QuerySnapshot.
public class QuerySnapshot {
    private final ArrayList<DocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(ArrayList<DocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = documents;
        this.changes = changes;
    }

    public List<DocumentSnapshot> getDocuments() { return documents; }

    public List<DocumentChange> getDocumentChanges(MetadataChanges metadataChanges) { return changes; }
}
