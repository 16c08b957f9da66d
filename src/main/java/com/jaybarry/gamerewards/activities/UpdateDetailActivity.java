/*
 * Declares no members; AppTest expects the profile's edit button to open it.
 */
package com.jaybarry.gamerewards.activities;

public class UpdateDetailActivity extends androidx.appcompat.app.AppCompatActivity {
}
