package com.google.firebase.firestore;

// Stand-in for Firestore's exception.
public class FirebaseFirestoreException extends Exception {
}
