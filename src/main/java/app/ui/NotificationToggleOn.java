package app.ui;

public class NotificationToggleOn implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public final ProfileFragment profile;

    public NotificationToggleOn(ProfileFragment profile) {
        this.profile = profile;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        if (task.isSuccessful())
            profile.notifyEnabled ^= true;
    }
}
