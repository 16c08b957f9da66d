/*
 * Declares no members; AppTest expects the home spin-wheel card to open it.
 */
package com.jaybarry.gamerewards.games;

public class SpinWheelActivity extends androidx.appcompat.app.AppCompatActivity {
}
