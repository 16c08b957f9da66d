package com.google.firebase.firestore;

// Stand-in for Cloud Firestore's exception.
public class FirebaseFirestoreException extends Exception {
}
