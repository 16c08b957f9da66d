/*
 * Declares no members; AppTest expects the profile's refer button to open it.
 */
package com.jaybarry.gamerewards.activities;

public class ReferandEarnActivity extends androidx.appcompat.app.AppCompatActivity {
}
