package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Stand-in for Firestore's Query: ordered by a number field, then by id.
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final Map<String, Map<String, Object>> documents;
    final List<Runnable> listeners;
    private final String field;
    private final Direction direction;

    Query(Map<String, Map<String, Object>> documents, List<Runnable> listeners, String field, Direction direction) {
        this.documents = documents;
        this.listeners = listeners;
        this.field = field;
        this.direction = direction;
    }

    public Query orderBy(String field, Direction direction) { return new Query(documents, listeners, field, direction); }

    // At once, then after each write.
    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        // Delivery runs synchronously, at registration and inside each write, and ignores
        // metadataChanges; Firestore delivers events asynchronously, on the main thread by
        // default.
        Runnable delivery = new Runnable() {
            final List<DocumentSnapshot> shown = new ArrayList<>();

            @Override
            public void run() {
                List<DocumentSnapshot> result = new ArrayList<>();
                for (String id : documents.keySet())
                    result.add(new DocumentSnapshot(id, documents.get(id)));
                result.sort(Query.this::compare);
                List<DocumentChange> changes = new ArrayList<>();
                for (DocumentSnapshot old : new ArrayList<>(shown))
                    if (find(result, old.id) == null) {
                        changes.add(new DocumentChange(DocumentChange.Type.REMOVED, old, shown.indexOf(old), -1));
                        shown.remove(old);
                    }
                for (DocumentSnapshot document : result) {
                    DocumentSnapshot old = find(shown, document.id);
                    if (old != null && old.getData().equals(document.getData()))
                        continue;
                    int oldIndex = shown.indexOf(old), newIndex = 0;
                    shown.remove(old);
                    while (newIndex < shown.size() && compare(shown.get(newIndex), document) < 0)
                        newIndex++;
                    shown.add(newIndex, document);
                    changes.add(new DocumentChange(old == null ? DocumentChange.Type.ADDED : DocumentChange.Type.MODIFIED,
                            document, oldIndex, newIndex));
                }
                // Fires even when there are no changes; Firestore raises no event when the results
                // stay the same.
                listener.onEvent(new QuerySnapshot(result, changes), null);
            }
        };
        listeners.add(delivery);
        delivery.run();
        return () -> listeners.remove(delivery);
    }

    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        // A document lacking the field throws here; Firestore leaves it out of an orderBy query.
        int order = Double.compare(((Number) a.get(field)).doubleValue(), ((Number) b.get(field)).doubleValue());
        order = order == 0 ? a.id.compareTo(b.id) : order;
        return direction == Direction.DESCENDING ? -order : order;
    }

    private static DocumentSnapshot find(List<DocumentSnapshot> documents, String id) {
        for (DocumentSnapshot document : documents)
            if (document.id.equals(id))
                return document;
        return null;
    }
}
