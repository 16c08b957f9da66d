/*
 * Declares no members; AppTest expects the home tic-tac-toe card to open it.
 */
package com.jaybarry.gamerewards.games;

public class TicTacToeActivity extends androidx.appcompat.app.AppCompatActivity {
}
