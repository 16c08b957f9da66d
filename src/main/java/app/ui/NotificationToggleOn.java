package app.ui;

import a6.i_2;

public class NotificationToggleOn implements a6.d_2<Void> {
    public final ProfileFragment profile;

    public NotificationToggleOn(ProfileFragment profile) {
        this.profile = profile;
    }

    @Override
    public void f(i_2<Void> task) {
        task.q();
        profile.notifyEnabled ^= true;
    }
}
