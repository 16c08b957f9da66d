/*
 * Completion callback for a topic subscribe. On success it flips the owning ProfileFragment's
 * notifyEnabled; on failure it leaves the flag unchanged.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class NotificationToggleOn implements OnCompleteListener<Void> {
    public final ProfileFragment profile;

    public NotificationToggleOn(ProfileFragment profile) {
        this.profile = profile;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful())
            profile.notifyEnabled = !profile.notifyEnabled;
    }
}
