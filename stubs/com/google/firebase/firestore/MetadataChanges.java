package com.google.firebase.firestore;

// Stand-in for Firestore's MetadataChanges.
public enum MetadataChanges { INCLUDE, EXCLUDE }
