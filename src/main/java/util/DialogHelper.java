/*
 * Builds AlertDialogs. create makes a titled message whose OK button just dismisses it.
 * showInactiveDialog shows an uncancelable message with no buttons, which the user cannot close.
 */
package util;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class DialogHelper {
    public final AlertDialog.Builder builder;

    private DialogHelper(AlertDialog.Builder builder) { this.builder = builder; }

    public static DialogHelper create(Context context, String title, String message) {
        return new DialogHelper(new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("OK", null));
    }

    /**
     * Each call builds and shows a new dialog from the same builder.
     */
    public void show(AppCompatActivity activity) { builder.show(); }

    public static void showInactiveDialog(AppCompatActivity activity) {
        new AlertDialog.Builder(activity).setMessage("Your account is inactive.").setCancelable(false).show();
    }
}
