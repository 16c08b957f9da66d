/*
 * Declares no members; AppTest expects the home scratch card to open it.
 */
package com.jaybarry.gamerewards.games;

public class ScratchCardActivity extends androidx.appcompat.app.AppCompatActivity {
}
