/*
 * Builds the profile screen. It loads the signed-in user's Firestore document and fills the name,
 * email, points, withdrawals, referral count and account status. The loaded status is written back
 * into the session preferences. Other buttons handle logout with confirmation, the notification
 * topic toggle, profile editing, refer-and-earn, support and rating the app in a store. The
 * notification toggle splits its work between this class and the two completion listeners, which
 * change notifyEnabled only after the async task succeeds.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaybarry.gamerewards.R;
import com.jaybarry.gamerewards.activities.IntroActivity;
import com.jaybarry.gamerewards.activities.ReferandEarnActivity;
import com.jaybarry.gamerewards.activities.SupportActivity;
import com.jaybarry.gamerewards.activities.UpdateDetailActivity;
import com.jaybarry.gamerewards.model.UserAccountModel;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import util.DialogHelper;
import util.UserSession;

public class ProfileFragment extends Fragment {
    public TextView userNameView, userEmailView, userPointsView, referralView, withdrawView, accountStatusView;
    public MaterialCardView rateAppCard, supportCard;
    public ImageView notifyIcon;
    public Button referEarnButton;
    public ExtendedFloatingActionButton notificationButton;
    public UserAccountModel currentUser;
    /**
     * Starts false, so the first notification tap unsubscribes. NotificationToggleOn and
     * NotificationToggleOff flip this flag when their task succeeds.
     */
    public boolean notifyEnabled = false;
    public ExtendedFloatingActionButton editProfileButton, logOutButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        userNameView = view.findViewById(R.id.userName);
        userEmailView = view.findViewById(R.id.userEmail);
        userPointsView = view.findViewById(R.id.userPoints);
        accountStatusView = view.findViewById(R.id.asstatustxt);
        ImageView profileIcon = view.findViewById(R.id.profileIcon);
        supportCard = view.findViewById(R.id.supportCard);
        rateAppCard = view.findViewById(R.id.rateAppCard);
        referEarnButton = view.findViewById(R.id.btnReferEarn);
        logOutButton = view.findViewById(R.id.logOutCard);
        editProfileButton = view.findViewById(R.id.editProfileFlot);
        notificationButton = view.findViewById(R.id.notificationUpdateFlot);
        logOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.logout_dialogue);
                // Not cancelable by back or outside taps, so the dialog closes only through its No
                // or Yes buttons.
                dialog.setCancelable(false);
                Button no = dialog.findViewById(R.id.btnNo);
                Button yes = dialog.findViewById(R.id.btnYes);

                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Signs out, opens IntroActivity and finishes the host activity. The
                        // preference wipe after finish() still runs, because finish() does not end
                        // this method. It reopens the "rewarededgame" file, stores the new
                        // preferences and editor on the session, then clears it and commits.
                        FirebaseAuth.getInstance().signOut();
                        startActivity(new Intent(getActivity(), IntroActivity.class));
                        getActivity().finish();
                        // wipe the stored session preferences
                        UserSession session = UserSession.getInstance(getActivity());
                        (session.editor = (session.preferences = UserSession.context.getSharedPreferences("rewarededgame", Context.MODE_PRIVATE)).edit()).clear();
                        session.editor.commit();
                    }
                });
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });
        notifyIcon = view.findViewById(R.id.imgNotify);

        referralView = view.findViewById(R.id.referalTxtItems);
        withdrawView = view.findViewById(R.id.txtWithdraw);
        notificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true flag subscribes to the topic and a false flag unsubscribes. The listener
                // flips the flag only once the task succeeds.
                if (notifyEnabled) {
                    FirebaseMessaging.getInstance().subscribeToTopic("ADMINNOTIFICATION")
                            .addOnCompleteListener(new NotificationToggleOn(ProfileFragment.this));
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ADMINNOTIFICATION")
                            .addOnCompleteListener(new NotificationToggleOff(ProfileFragment.this));
                }

                // The color comes from notifyEnabled as it stands now, before the task above
                // completes. Starting from false, the first tap shows grey and then sets the flag
                // to true on success. The next tap shows red.
                if (notifyEnabled)
                    notifyIcon.setColorFilter(getResources().getColor(R.color.red));
                else
                    notifyIcon.setColorFilter(getResources().getColor(R.color.grey));

            }
        });
        editProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), UpdateDetailActivity.class));
            }
        });
        // The document ID is the current user's UID, so a user must be signed in for getUid() to
        // be non-null.
        Task<DocumentSnapshot> userTask = FirebaseFirestore.getInstance().collection("UsersCollection")
                .document(FirebaseAuth.getInstance().getUid()).get();
        // Runs on the main thread, so the view updates below can touch the UI directly.
        userTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot value) {
                currentUser = value.toObject(UserAccountModel.class);
                // If "invitedTo" is missing, size() throws and is caught. In that case both
                // setInvitedTo and setReferralCode are skipped.
                try {
                    Log.e("INVITED BY", "::" + ((List<String>) value.get("invitedTo")).size());
                    currentUser.setInvitedTo((List<String>) value.get("invitedTo"));
                    UserSession.setReferralCode((String) value.get("myreferalcode"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                userNameView.setText(currentUser.getName());
                userEmailView.setText(currentUser.getEmail() + "");
                // Points and withdrawals are shown after a cent sign (U+00A2).
                userPointsView.setText("\u00A2 " + currentUser.getPoints());
                withdrawView.setText("\u00a2 " + currentUser.getUserswithdraw());
                referralView.setText("" + currentUser.getInvitedTo().size());
                accountStatusView.setText(currentUser.getAcstatus());
                // A null or empty account status is stored as "ACTIVE" under the ACSTATUS key;
                // commit() saves it before the status check below.
                String valstatus = (!TextUtils.isEmpty(currentUser.getAcstatus()) ? currentUser.getAcstatus() : "ACTIVE");
                UserSession.instance.editor.putString("ACSTATUS", valstatus).commit();
                if (UserSession.getStatus().equalsIgnoreCase("INACTIVE"))
                    DialogHelper.showInactiveDialog((AppCompatActivity) getActivity());
                Log.e("LIST", "::" + currentUser.getInvitedTo().size() + "::" + currentUser.getUserswithdraw());
            }
        });
        referEarnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent refer = new Intent(getActivity(), ReferandEarnActivity.class);
                startActivity(refer);
            }
        });
        supportCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SupportActivity.class));
            }
        });
        rateAppCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the store app's market: URI first. NO_HISTORY, MULTIPLE_TASK and
                // NEW_DOCUMENT open it as a separate task that is not kept in history.
                Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                }
            }
        });
        return view;
    }
}
