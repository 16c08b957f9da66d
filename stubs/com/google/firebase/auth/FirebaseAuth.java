package com.google.firebase.auth;

// Stand-in for Firebase Authentication (no sign-in service here); only tests sign in.
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private String uid;

    public static FirebaseAuth getInstance() { return instance; }

    /**
     * Test-only; the real class has no such method.
     */
    public void signIn(String uid) { this.uid = uid; }

    public String getUid() { return uid; }

    public void signOut() { uid = null; }
}
