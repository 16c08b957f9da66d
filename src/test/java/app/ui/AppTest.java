/*
 * Robolectric tests that run MainActivity with Firebase kept in memory and drive it through bottom
 * navigation, clicks and dialogs. They check screen text, dialogs, started activities and stored
 * data. Before building the activity, start clears the UserSession singleton, signs in u1 and
 * writes u1's document, so every test begins as u1 with 30 points. The helpers idle the main
 * looper after each action, so posted work such as fragment commits runs before the checks.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.*;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaybarry.gamerewards.R;
import com.jaybarry.gamerewards.activities.MainActivity;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import util.UserSession;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * FirebaseFirestore.collection returns one shared object per path, so this is the same
     * collection PointsHelper writes to, and writes through it reach snapshot listeners at once.
     */
    CollectionReference users = FirebaseFirestore.getInstance().collection("UsersCollection");
    MainActivity activity;

    @Before
    public void start() {
        UserSession.instance = null;
        FirebaseAuth.getInstance().signIn("u1");
        user("u1", 30, "");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    void user(String id, int points, String acstatus) {
        // set replaces the whole document, so calling user again for an id resets every field; the
        // leaderboard test moves u3 from 10 to 60 points this way.
        users.document(id).set(Map.of("name", id, "points", points, "invitedTo", List.of(id), "acstatus", acstatus, "myreferalcode", "R"));
    }

    Object open(int item) {
        // Selecting runs MainActivity's listener, whose commit takes effect only when the looper
        // idles; after that, findFragmentById returns the new fragment.
        activity.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    String click(int... ids) {
        String started = "";
        for (int id : ids) {
            (activity.findViewById(id) != null ? activity.findViewById(id) : ShadowDialog.getLatestDialog().findViewById(id)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            started += intent == null ? "" : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getShortClassName();
        }
        return started;
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText() + " ";
    }

    @Test
    public void homeShowsCountsRewardsOneCheckInAndStartsGames() {
        UserSession.instance.editor.putInt("points", 7).putInt("spin_count", 2).commit();
        open(R.id.nav_home);
        click(R.id.checkinrewards, R.id.dailycheckincard);
        // Expects two dialogs, the second titled Already checked in, and 10 points added once:
        // local 7 becomes 17, and Firestore 30 becomes 40.
        assertEquals("7|5 0|5 2|5 2 Already checked in 17 40", text(R.id.leftCount) + text(R.id.leftScratch) + text(R.id.leftSpin)
                + ShadowDialog.getShownDialogs().size() + " " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle() + " "
                + UserSession.getPoints() + " " + users.document("u1").get().getResult().get("points"));
        assertEquals(".games.TicTacToeActivity.games.ScratchCardActivity.games.SpinWheelActivity.games.QuizActivity",
                click(R.id.tictoeCard, R.id.cardScratch, R.id.spinWheelCard, R.id.quizCard));
    }

    @Test
    public void inactiveAccountShowsDialogOnEachScreen() {
        user("u1", 30, "INACTIVE");
        open(R.id.nav_profile);
        open(R.id.nav_home);
        open(R.id.nav_leaderboard);
        // One dialog for each screen opened after u1 is set to INACTIVE.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void leaderboardOrdersByPointsLive() {
        user("u2", 50, "");
        user("u3", 10, "");
        LeaderboardFragment board = (LeaderboardFragment) open(R.id.nav_leaderboard);
        // While the board is shown, u3 at 60 takes first place, and deleting u2 leaves u3 then u1.
        user("u3", 60, "");
        users.document("u2").delete();
        open(R.id.nav_home);
        // Written after leaving the board, so the old fragment's list must stay at two users.
        user("u4", 5, "");
        assertEquals("u3u12", board.users.get(0).getName() + board.users.get(1).getName() + board.users.size());
    }

    @Test
    public void profileShowsUserAndLinks() {
        open(R.id.nav_profile);
        assertEquals("u1 ¢ 30 1 R", text(R.id.userName) + text(R.id.userPoints) + text(R.id.referalTxtItems)
                + UserSession.instance.preferences.getString("myreferalcode", ""));
        assertEquals(".activities.UpdateDetailActivity.activities.ReferandEarnActivity.activities.SupportActivity"
                + "market://details?id=com.jaybarry.gamerewards", click(R.id.editProfileFlot, R.id.btnReferEarn, R.id.supportCard, R.id.rateAppCard));
    }

    @Test
    public void notificationButtonFlipsSubscription() {
        ProfileFragment profile = (ProfileFragment) open(R.id.nav_profile);
        click(R.id.notificationUpdateFlot, R.id.notificationUpdateFlot);
        assertTrue(FirebaseMessaging.getInstance().topics.contains("ADMINNOTIFICATION") && !profile.notifyEnabled);
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.red), PorterDuff.Mode.SRC_ATOP), profile.notifyIcon.getColorFilter());
    }

    @Test
    public void logoutAsksThenSignsOut() {
        open(R.id.nav_profile);
        // btnNo must only close the dialog. In the second round, btnYes must start IntroActivity,
        // finish the activity, sign out and clear the preferences.
        click(R.id.logOutCard, R.id.btnNo);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(".activities.IntroActivity", click(R.id.logOutCard, R.id.btnYes));
        assertTrue(activity.isFinishing() && FirebaseAuth.getInstance().getUid() == null && UserSession.instance.preferences.getAll().isEmpty());
    }
}
