package com.google.firebase.firestore;

// Stand-in for Firestore's FieldValue: an increment.
public class FieldValue {
    final long increment;

    private FieldValue(long increment) { this.increment = increment; }

    public static FieldValue increment(long increment) { return new FieldValue(increment); }
}
