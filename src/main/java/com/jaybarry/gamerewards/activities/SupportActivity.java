/*
 * Declares no members; AppTest expects the profile's support card to open it.
 */
package com.jaybarry.gamerewards.activities;

public class SupportActivity extends androidx.appcompat.app.AppCompatActivity {
}
