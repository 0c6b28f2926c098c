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
        MainActivity a = activity;
        String input = a.inputField.getText().toString();
        if (input.isEmpty()) {
            a.resultView.setText(R.string.empty_input);
            a.scrollView.removeAllViews();
            return;
        }
        int base = a.selectedBase;
        // Each division holds the dividend, the quotient and the remainder.
        List<long[]> divisions = new ArrayList<>();
        long number = Long.parseLong(input);
        do {
            divisions.add(new long[]{number, number / base, number % base});
            number /= base;
        } while (number != 0);
        int width = 2 * divisions.size() - 1;
        String found = "";
        String previous = " ".repeat(width);
        a.rowList.clear();
        for (long[] division : divisions) {
            String digit = a.digits[(int) division[2]];
            found = found.isEmpty() ? digit : digit + " " + found;
            String bottomLine = " ".repeat(width - found.length()) + found;
            a.rowList.add(new ConversionStep(division[0] + " \u00f7 " + base + " = " + division[1] + " r " + digit, bottomLine, previous));
            previous = bottomLine;
        }
        a.scrollView.removeAllViews();
        ConstraintLayout layout = a.createConstraintLayout();
        TableLayout table = a.createTableLayout();
        table.addView(a.createTextCell(input));
        a.addImageRows(a.rowList, table);
        layout.addView(table);
        a.scrollView.addView(layout);
        a.resultView.setText(found.replace(" ", ""));
    }
}
