package com.google.firebase.firestore;

// Stand-in for Firestore's ListenerRegistration.
public interface ListenerRegistration {
    void remove();
}
