/*
 * Adds points to the local balance kept by UserSession and, when a user is signed in, atomically
 * increments that user's Firestore document; UserSession.getInstance must have run first.
 */
package util;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

public class PointsHelper {

    public static void addPoints(int points) {
        UserSession.instance.editor.putInt("points", UserSession.getPoints() + points).commit();
        String uid = FirebaseAuth.getInstance().getUid();
        if (uid != null)
            FirebaseFirestore.getInstance().collection("UsersCollection").document(uid).update("points", FieldValue.increment(points));
    }
}
