/*
 * Declares no members; AppTest expects the home quiz card to open it.
 */
package com.jaybarry.gamerewards.games;

public class QuizActivity extends androidx.appcompat.app.AppCompatActivity {
}
