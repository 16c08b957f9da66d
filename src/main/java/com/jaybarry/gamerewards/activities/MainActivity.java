/*
 * Hosts the bottom navigation. Each selected item builds a fresh fragment: leaderboard or profile
 * by id, and home for any other id. show then swaps that fragment into the container.
 */
package com.jaybarry.gamerewards.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.HomeFragment;
import app.ui.LeaderboardFragment;
import app.ui.ProfileFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaybarry.gamerewards.R;

import util.UserSession;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any fragment is shown, since UserSession's static getters need the
        // instance to exist.
        UserSession.getInstance(this);
        setContentView(R.layout.activity_main);
        ((BottomNavigationView) findViewById(R.id.navigation)).setOnItemSelectedListener(item -> show(item.getItemId() == R.id.nav_leaderboard ? new LeaderboardFragment()
                : item.getItemId() == R.id.nav_profile ? new ProfileFragment() : new HomeFragment()));
        // After recreation the fragment manager restores the shown fragment, so home is added only
        // on a fresh start.
        if (savedInstanceState == null)
            show(new HomeFragment());
    }

    private boolean show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        return true;
    }
}
