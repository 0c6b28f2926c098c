/*
 * Runs MainActivity under Robolectric in native graphics mode, so drawing the decor view renders
 * real pixels. After each action that queues work on the main looper, it idles the looper, so
 * startup, the base change and the click have settled before anything is read or drawn.
 */
package com.galrinix.decimaltobase;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does; left out of the default test run. With -Dnumber (and -Dbase),
 * converts that number and prints the result. Saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        String number = System.getProperty("number");
        if (number != null) {
            // Without -Dbase the base is 2.
            String base = System.getProperty("base", "2");
            for (int position = 0; position < activity.baseSpinner.getCount(); position++) {
                // Compares the item's text exactly; a base with no entry leaves the selection
                // unchanged.
                if (activity.baseSpinner.getItemAtPosition(position).toString().equals(base)) {
                    activity.baseSpinner.setSelection(position);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            activity.inputField.setText(number);
            activity.submitButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Result: " + activity.resultView.getText());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory, or FileOutputStream
        // throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
