package com.google.firebase.firestore;

// Stand-in for Cloud Firestore's MetadataChanges.
public enum MetadataChanges { INCLUDE, EXCLUDE }
