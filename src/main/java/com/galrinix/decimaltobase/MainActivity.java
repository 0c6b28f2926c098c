/*
 * Reads a number and a target base chosen from a spinner, applies a child-directed ad request
 * configuration and shows a banner, and provides helpers that lay out conversion steps as a table.
 * selectedBase is kept current by the spinner callback, which parses the chosen label as an
 * integer. Conversion clicks go to a ClickHandler tagged CONVERT. The table helpers build text and
 * arrow rows in a fixed order, so arrows line up column by column with the digits above and below
 * them.
 */
package com.galrinix.decimaltobase;

import adclient.AdClient;
import adclient.AdService;
import adclient.RequestConfigParcel;

import adconfig.AdOptions;
import adconfig.RequestConfig;
import adconfig.RequestConfigBuilder;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.BaseActivity;

import callbacks.ActivityRunnable;
import callbacks.AdsCallback;

import com.google.android.gms.ads.MobileAds;

import helper.RequestHelper;

import listeners.ClickHandler;

import logging.AdLog;

import model.ConversionStep;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    public static final int DEFAULT_INDEX = 0;
    public final RequestHelper requestHelper = new RequestHelper();
    public ArrayList rowList = new ArrayList();
    public FrameLayout adContainer;
    public Button submitButton;
    public EditText inputField;
    public Spinner baseSpinner;
    public HorizontalScrollView scrollView;
    public TextView resultView;
    /**
     * Stays 0 until the spinner reports a selection through onItemSelected.
     */
    public int selectedBase = 0;
    public AdOptions bannerOptions;
    /**
     * Symbol for each digit value from 0 to 19, so digits[11] is "B"; the table covers bases up to
     * 20.
     */
    public final String[] digits = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        submitButton = findViewById(R.id.button_submit);
        inputField = findViewById(R.id.edit_text_input);
        scrollView = findViewById(R.id.scrollView);
        baseSpinner = findViewById(R.id.spinner_base);
        resultView = findViewById(R.id.result);
        adContainer = findViewById(R.id.bannerView);

        // Entries come from R.array.bases, and each must be an integer string because
        // onItemSelected parses the label.
        ArrayAdapter baseAdapter = ArrayAdapter.createFromResource(this, R.array.bases, android.R.layout.simple_spinner_item);
        baseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        baseSpinner.setAdapter(baseAdapter);
        baseSpinner.setOnItemSelectedListener(this);
        baseSpinner.setSelection(DEFAULT_INDEX);

        inputField.setText("");
        resultView.setText("");
        // Clears any old step views so the scroll view starts empty.
        scrollView.removeAllViews();

        // Copy the current ad request configuration, mark it child-directed with a "G" rating and apply it
        RequestConfig requestConfig = AdClient.getInstance().requestConfig;
        // The builder starts from "unspecified" defaults (-1 tags, null rating, empty list), which
        // are then replaced by the values copied from the current configuration.
        RequestConfigBuilder builder = new RequestConfigBuilder();
        builder.childDirectedTag = -1;
        builder.underAgeTag = -1;
        builder.maxContentRating = null;
        builder.testDeviceIds = new ArrayList();
        builder.privacyMode = 1;
        builder.setChildDirectedTag(requestConfig.childDirectedTag);
        int childSafety = requestConfig.underAgeTag;
        // Only -1, 0 and 1 are accepted; any other value is logged and the builder keeps -1.
        if (childSafety == -1 || childSafety == 0 || childSafety == 1) {
            builder.underAgeTag = childSafety;
        } else {
            AdLog.warn("Invalid value passed to setTagForUnderAgeOfConsent: " + childSafety);
        }
        builder.setMaxContentRating(requestConfig.maxContentRating);
        // The builder's list is cleared and refilled with a copy of the current test device IDs; a
        // null source list leaves it empty.
        List<String> testDeviceIds = builder.testDeviceIds;
        testDeviceIds.clear();
        List deviceIds = requestConfig.testDeviceIds;
        if (deviceIds != null) {
            testDeviceIds.addAll(deviceIds);
        }
        // These are set after the copy, so the child-directed tag 1 and the "G" rating override
        // whatever the previous configuration held.
        builder.setChildDirectedTag(1);
        builder.setMaxContentRating("G");
        int newChildDirectedTag = builder.childDirectedTag;
        int newUnderAgeTag = builder.underAgeTag;
        RequestConfig updatedConfig = new RequestConfig(newChildDirectedTag, newUnderAgeTag, builder.maxContentRating, builder.testDeviceIds, builder.privacyMode);
        AdClient adClient = AdClient.getInstance();
        // The swap happens under the client's lock so that other holders of the lock see either
        // the old or the new configuration, never a mix.
        synchronized (adClient.lock) {
            RequestConfig previousConfig = adClient.requestConfig;
            adClient.requestConfig = updatedConfig;
            AdService service = adClient.service;
            // Pushes only when a service is connected and either tag changed; for example, a
            // previous child-directed tag of -1 becomes 1 and triggers a push. A change to the
            // rating or the test devices alone is stored but not sent.
            if (service != null && (previousConfig.childDirectedTag != newChildDirectedTag || previousConfig.underAgeTag != newUnderAgeTag)) {
                try {
                    service.applyRequestConfig(new RequestConfigParcel(updatedConfig));
                } catch (RemoteException e) {
                    AdLog.error("Unable to set request configuration parcel.", e);
                }
            }
        }
        MobileAds.a(this, new AdsCallback());
        // Posting defers showing the banner until the container's message queue runs it, after
        // onCreate has returned.
        adContainer.post(new ActivityRunnable(this, ActivityRunnable.SHOW_BANNER));
        submitButton.setOnClickListener(new ClickHandler(this, ClickHandler.CONVERT));
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A label of "16" gives base 16; a label that is not an integer would throw
        // NumberFormatException.
        selectedBase = Integer.parseInt(parent.getItemAtPosition(position).toString());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // No action needed
    }

    /**
     * Wraps its content and gets a generated ID so that constraints can refer to it.
     */
    public final ConstraintLayout createConstraintLayout() {
        ConstraintLayout subView = new ConstraintLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subView.setId(View.generateViewId());
        subView.setLayoutParams(params);
        return subView;
    }

    public final TableLayout createTableLayout() {
        TableLayout coordinate;
        coordinate = new TableLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coordinate.setLayoutParams(params);
        coordinate.setId(View.generateViewId());
        return coordinate;
    }

    /**
     * Gives a single bordered cell with black 16sp text.
     */
    public final TextView createTextCell(String text) {
        TextView element = new TextView(this);
        element.setId(View.generateViewId());
        element.setText(text);
        element.setTextColor(getResources().getColor(R.color.black, getTheme()));
        element.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.borders, getTheme()));
        element.setTextSize(16);
        return element;
    }

    /**
     * Each character gets its own TextView, and so its own column, which keeps digits aligned with
     * the arrow columns built in addImageRows. An empty string adds a row with no cells, layout
     * params or background.
     */
    public final void addTextRow(String labelString, TableLayout parent, boolean bottomBorder) {
        TableRow row = new TableRow(this);
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
        int length = labelString.length();
        TextView[] label = new TextView[length];
        for (int index = 0; index < length; index++) {
            label[index] = new TextView(this);
            label[index].setText(String.valueOf(labelString.charAt(index)));
            label[index].setTextSize(16);
            row.setLayoutParams(layoutParams);
            label[index].setTextColor(getResources().getColor(R.color.black, getTheme()));
            if (bottomBorder) {
                // start_borders marks the row that closes a block; addImageRows passes true only
                // for the last bottom line.
                row.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.start_borders, getTheme()));
            }
            row.addView(label[index]);
        }
        parent.addView(row);
    }

    /**
     * Each step adds its top line, then a row of arrows, then its bottom line. The arrow pattern
     * comes from the first step's arrowMask, and after that from the previous step's bottom line.
     * An empty step list adds nothing.
     */
    public final void addImageRows(List<ConversionStep> steps, TableLayout parent) {
        String previousLine = "";
        int index = 0;
        for (ConversionStep step : steps) {
            if (index == 0) {
                previousLine = step.arrowMask;
            }
            // True only for the last step, so the closing border appears once, under the final
            // bottom line.
            boolean bottomBorder = index == steps.size() - 1;
            addTextRow(step.topLine, parent, false);
            TableRow row = new TableRow(this);
            TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
            int length = previousLine.length();
            ImageView[] rowValues = new ImageView[length];
            for (int element = 0; element < length; element++) {
                rowValues[element] = new ImageView(this);
                // A non-space character gets an arrow, and a space keeps an empty ImageView so the
                // columns stay aligned. A mask of "1 0", for example, gives arrow, blank, arrow.
                if (previousLine.charAt(element) != ' ') {
                    rowValues[element].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.arrow, getTheme()));
                    // Layout params are set only on rows that show at least one arrow.
                    row.setLayoutParams(layoutParams);
                }
                row.addView(rowValues[element]);
            }
            parent.addView(row);
            addTextRow(step.bottomLine, parent, bottomBorder);
            // The bottom line becomes the arrow pattern for the next step's row.
            previousLine = step.bottomLine;
            index++;
        }
    }
}
