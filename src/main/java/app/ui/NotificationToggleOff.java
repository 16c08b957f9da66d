package app.ui;

public class NotificationToggleOff implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public final ProfileFragment profile;

    public NotificationToggleOff(ProfileFragment profile) {
        this.profile = profile;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        if (task.isSuccessful())
            profile.notifyEnabled ^= true;
    }
}
