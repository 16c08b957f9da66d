/*
 * Builds the home screen, which shows session counters, grants the daily check-in reward and opens
 * the four game screens. Views are looked up once in onCreateView and kept in public fields.
 * onResume reads those fields each time the fragment returns, so it relies on onCreateView having
 * run first. Every game card follows the same pattern: it starts its activity and then asks
 * AdHelper to show an ad. The check-in button and the check-in card share one handler, because the
 * button forwards its click to the card.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.card.MaterialCardView;
import com.jaybarry.gamerewards.R;
import com.jaybarry.gamerewards.games.QuizActivity;
import com.jaybarry.gamerewards.games.ScratchCardActivity;
import com.jaybarry.gamerewards.games.SpinWheelActivity;
import com.jaybarry.gamerewards.games.TicTacToeActivity;

import androidx.appcompat.app.AppCompatActivity;

import util.AdHelper;
import util.DialogHelper;
import util.PointsHelper;
import util.UserSession;

public class HomeFragment extends Fragment {
    /**
     * Assigned in onCreateView from the inflated layout; each one stays null until then.
     */
    public MaterialCardView tictoeCard, scratchCard, spinWheelCard, quizCard, dailyCheckInCard;
    public TextView leftSpinView, leftScratchView, leftCountView;

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Each counter is shown as its value followed by "|5", so a value of 3 reads "3|5". An
            // exception while reading the session is printed and swallowed, so the status check
            // below still runs.
            leftCountView.setText(UserSession.getPoints() + "|5");
            leftScratchView.setText(UserSession.getScratchCount() + "|5");
            leftSpinView.setText(UserSession.getSpinCount() + "|5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getStatus() must return a non-null string here, or equalsIgnoreCase throws. The match
        // ignores case, so "inactive" also opens the dialog.
        if (UserSession.getStatus().equalsIgnoreCase("INACTIVE"))
            DialogHelper.showInactiveDialog((AppCompatActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        spinWheelCard = view.findViewById(R.id.spinWheelCard);
        quizCard = view.findViewById(R.id.quizCard);
        scratchCard = view.findViewById(R.id.cardScratch);
        tictoeCard = view.findViewById(R.id.tictoeCard);
        leftCountView = view.findViewById(R.id.leftCount);
        leftScratchView = view.findViewById(R.id.leftScratch);
        leftSpinView = view.findViewById(R.id.leftSpin);
        dailyCheckInCard = view.findViewById(R.id.dailycheckincard);
        // Starts Mobile Ads initialization with an empty completion callback, so nothing on this
        // screen waits for it. It runs on every view creation.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        Button checkinrewards = view.findViewById(R.id.checkinrewards);
        checkinrewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the tap to the card, so the reward logic lives only in the card's
                // listener below.
                dailyCheckInCard.performClick();
            }
        });
        dailyCheckInCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("CLICK", "PERFORMS" + UserSession.getCheckInCount());

                // A positive check-in count shows the win dialog, adds 10 points and then stores 0
                // under "daily_checkin". Zero or a negative count shows the "only single time"
                // dialog and changes nothing.
                if (UserSession.getCheckInCount() > 0) {
                    DialogHelper.create(getActivity(), getString(R.string.win), "Today you get daily Check-In rewards").show((AppCompatActivity) getActivity());
                    PointsHelper.addPoints(10);
                    // commit() writes synchronously, so the 0 is saved before this handler
                    // returns.
                    UserSession.instance.editor.putLong("daily_checkin", 0L).commit();
                } else {
                    Log.e("CLICK", "PERFORMS ELSE" + UserSession.getCheckInCount());
                    DialogHelper.create(getActivity(), getString(R.string.lost), "Daily Check-In rewards only single time").show((AppCompatActivity) getActivity());
                }
            }
        });
        // The game activity is started before AdHelper.showAd is called. The same order is
        // repeated for the scratch, spin and quiz cards.
        tictoeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), TicTacToeActivity.class));
                AdHelper.showAd(getActivity());
            }
        });

        scratchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ScratchCardActivity.class));
                AdHelper.showAd(getActivity());
            }
        });

        spinWheelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SpinWheelActivity.class));
                AdHelper.showAd(getActivity());
            }
        });

        quizCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), QuizActivity.class));
                AdHelper.showAd(getActivity());
            }
        });

        return view;
    }
}
