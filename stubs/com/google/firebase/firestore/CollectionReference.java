package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;

// Stand-in for Firestore's CollectionReference.
public class CollectionReference extends Query {

    CollectionReference() { super(new HashMap<>(), new ArrayList<>(), null, Direction.ASCENDING); }

    public DocumentReference document(String id) { return new DocumentReference(this, id); }
}
