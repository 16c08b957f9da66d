/*
 * Activity subclass that declares nothing; AppTest expects logout to start it.
 */
package com.jaybarry.gamerewards.activities;

public class IntroActivity extends androidx.appcompat.app.AppCompatActivity {
}
