/*
 * Completion callback for a topic unsubscribe. On success it flips the owning ProfileFragment's
 * notifyEnabled; on failure it leaves the flag unchanged.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class NotificationToggleOff implements OnCompleteListener<Void> {
    public final ProfileFragment profile;

    public NotificationToggleOff(ProfileFragment profile) {
        this.profile = profile;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful())
            profile.notifyEnabled = !profile.notifyEnabled;
    }
}
