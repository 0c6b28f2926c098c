/*
 * Reacts to the convert button: for action CONVERT it reads the decimal text and
 * activity.selectedBase, fills activity.rowList with one ConversionStep per division, rebuilds the
 * steps table in activity.scrollView and writes the digits to activity.resultView, all through the
 * activity's public fields.
 */
package listeners;

import android.view.View;
import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrinix.decimaltobase.MainActivity;
import com.galrinix.decimaltobase.R;

import model.ConversionStep;

import java.util.ArrayList;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    public static final int CONVERT = 4;
    public final MainActivity activity;
    public final int action;

    public ClickHandler(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == CONVERT) {
            convert();
        }
    }

    /**
     * Divides the input by the picked base until the quotient is 0, one ConversionStep a division,
     * then draws the steps and shows the answer.
     */
    private void convert() {
        String input = activity.inputField.getText().toString();
        // Empty text shows the message and drops the old table, but leaves rowList as it was.
        if (input.isEmpty()) {
            activity.resultView.setText(R.string.empty_input);
            activity.scrollView.removeAllViews();
            return;
        }
        int base = activity.selectedBase;
        // Each division holds the dividend, the quotient and the remainder.
        List<long[]> divisions = new ArrayList<>();
        long number = Long.parseLong(input);
        // A do-while, so input 0 still gives one step, 0 ÷ b = 0 r 0, and the answer 0.
        do {
            divisions.add(new long[]{number, number / base, number % base});
            number /= base;
        } while (number != 0);
        // n one-character digits with single spaces take 2n-1 characters: 9 for 25 in base 2.
        int width = 2 * divisions.size() - 1;
        String found = "";
        String previous = " ".repeat(width);
        activity.rowList.clear();
        for (long[] division : divisions) {
            String digit = activity.digits[(int) division[2]];
            // Remainders arrive lowest digit first, so each goes in front: 1, 0 1, 0 0 1, 1 0 0 1,
            // 1 1 0 0 1.
            found = found.isEmpty() ? digit : digit + " " + found;
            String bottomLine = " ".repeat(width - found.length()) + found;
            activity.rowList.add(new ConversionStep(division[0] + " \u00f7 " + base + " = " + division[1] + " r " + digit, bottomLine, previous));
            previous = bottomLine;
        }
        activity.scrollView.removeAllViews();
        ConstraintLayout layout = activity.createConstraintLayout();
        TableLayout table = activity.createTableLayout();
        table.addView(activity.createTextCell(input));
        activity.addImageRows(activity.rowList, table);
        layout.addView(table);
        activity.scrollView.addView(layout);
        // Drops the spacing, so 1 1 0 0 1 shows as 11001.
        activity.resultView.setText(found.replace(" ", ""));
    }
}
