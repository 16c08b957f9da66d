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

import com.google.android.material.card.MaterialCardView;
import com.jaybarry.gamerewards.R;
import com.jaybarry.gamerewards.games.QuizActivity;
import com.jaybarry.gamerewards.games.ScratchCardActivity;
import com.jaybarry.gamerewards.games.SpinWheelActivity;
import com.jaybarry.gamerewards.games.TicTacToeActivity;

import g.h_2;

import util.AdHelper;
import util.DialogHelper;
import util.PointsHelper;
import util.UserSession;

public class HomeFragment extends Fragment {
    public MaterialCardView tictoeCard, scratchCard, spinWheelCard, quizCard, dailyCheckInCard;
    public TextView leftSpinView, leftScratchView, leftCountView;

    @Override
    public void Q() {
        super.Q();
        try {
            leftCountView.setText(UserSession.getPoints() + "|5");
            leftScratchView.setText(UserSession.getScratchCount() + "|5");
            leftSpinView.setText(UserSession.getSpinCount() + "|5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (UserSession.getStatus().toString().equalsIgnoreCase("INACTIVE"))
            DialogHelper.showInactiveDialog((h_2) i());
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
        b4.l_2.a(l(), new f4.c_2() {
            @Override
            public void a(f4.b_2 status) {

            }
        });
        Button checkinrewards = view.findViewById(R.id.checkinrewards);
        checkinrewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailyCheckInCard.performClick();
            }
        });
        dailyCheckInCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("CLICK", "PERFORMS" + UserSession.getCheckInCount());

                if (UserSession.getCheckInCount() > 0) {
                    DialogHelper.create(i(), D(R.string.win), "Today you get daily Check-In rewards").show((h_2) i());
                    PointsHelper.addPoints(10);
                    UserSession.instance.editor.putLong("daily_checkin", 0L).commit();
                } else {
                    Log.e("CLICK", "PERFORMS ELSE" + UserSession.getCheckInCount());
                    DialogHelper.create(i(), D(R.string.lost), "Daily Check-In rewards only single time").show((h_2) i());
                }
            }
        });
        tictoeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(l(), TicTacToeActivity.class));
                AdHelper.showAd(i());
            }
        });

        scratchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(l(), ScratchCardActivity.class));
                AdHelper.showAd(i());
            }
        });

        spinWheelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(l(), SpinWheelActivity.class));
                AdHelper.showAd(i());
            }
        });

        quizCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(l(), QuizActivity.class));
                AdHelper.showAd(i());
            }
        });

        return view;
    }
}
