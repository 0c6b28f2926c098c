/*
 * Robolectric tests for MainActivity's base conversion and for the ad settings it applies at
 * launch. The launch helper creates and resumes the activity, then drains the main looper; the
 * convert helper picks a base by spinner position, types the number and clicks submit. The ad
 * tests read the AdClient singleton and the lines the settings service logs under AdLog.TAG.
 */
package com.galrinix.decimaltobase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adclient.AdClient;
import adconfig.RequestConfig;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TableLayout;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.List;

import logging.AdLog;

import model.ConversionStep;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * AdClient is one shared instance, so without this reset an earlier test's connected service
     * would stop the next launch from logging its configuration.
     */
    @Before
    public void resetAdClient() {
        AdClient client = AdClient.getInstance();
        client.service = null;
        client.requestConfig = new RequestConfig(-1, -1, null, Arrays.asList("device-1"), 1);
    }

    private static MainActivity launch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void convert(MainActivity activity, int base, String number) {
        // Assumes position 0 is base 2, so base b sits at b - 2: 16 at 14, 20 at 18.
        activity.baseSpinner.setSelection(base - 2);
        shadowOf(Looper.getMainLooper()).idle();
        activity.inputField.setText(number);
        activity.submitButton.performClick();
    }

    /**
     * Robolectric clears ShadowLog between tests, so only this test's configuration lines are
     * counted.
     */
    private static List<String> receivedConfigs() {
        return ShadowLog.getLogsForTag(AdLog.TAG).stream()
                .filter(log -> log.msg.startsWith("Request configuration")).map(log -> log.msg).toList();
    }

    /**
     * 25 in base 2: the dividends 25, 12, 6, 3, 1 leave remainders 1, 0, 0, 1, 1, which read back
     * as 11001.
     */
    @Test
    public void convertsAndDrawsTheDivisionSteps() {
        MainActivity activity = launch();
        convert(activity, 2, "25");

        assertEquals("11001", activity.resultView.getText().toString());
        ConversionStep first = (ConversionStep) activity.rowList.get(0);
        ConversionStep last = (ConversionStep) activity.rowList.get(4);
        assertEquals(5, activity.rowList.size());
        assertEquals("25 \u00f7 2 = 12 r 1", first.topLine);
        assertEquals("        1", first.bottomLine);
        // The first mask is blank: 2 × 5 - 1 = 9 spaces.
        assertEquals("         ", first.arrowMask);
        assertEquals("1 \u00f7 2 = 0 r 1", last.topLine);
        assertEquals("1 1 0 0 1", last.bottomLine);
        assertEquals("  1 0 0 1", last.arrowMask);
        // The input's row, then three rows a step.
        TableLayout table = (TableLayout) ((ViewGroup) activity.scrollView.getChildAt(0)).getChildAt(0);
        assertEquals(1 + 3 * 5, table.getChildCount());
    }

    /**
     * Reuses one activity, so the single step for 0 shows that rowList was cleared.
     */
    @Test
    public void convertsLetterDigitsAndZero() {
        MainActivity activity = launch();
        convert(activity, 16, "255");
        // 255 = 15 × 16 + 15, so both remainders are 15, each shown as F.
        assertEquals("FF", activity.resultView.getText().toString());

        convert(activity, 20, "0");
        assertEquals("0", activity.resultView.getText().toString());
        assertEquals(1, activity.rowList.size());
        assertEquals("0 \u00f7 20 = 0 r 0", ((ConversionStep) activity.rowList.get(0)).topLine);
    }

    @Test
    public void emptyInputShowsTheMessageAndClearsTheSteps() {
        MainActivity activity = launch();
        convert(activity, 2, "5");
        // Converting 5 first leaves a table, so a child count of zero shows that empty input
        // removed it.
        convert(activity, 2, "");

        assertEquals(activity.getString(R.string.empty_input), activity.resultView.getText().toString());
        assertEquals(0, activity.scrollView.getChildCount());
    }

    @Test
    public void launchMakesAdRequestsChildDirectedRatedG() {
        // Child-directed 0 and rating MA must become 1 and G; under-age 1 and the device list must
        // stay.
        AdClient.getInstance().requestConfig = new RequestConfig(0, 1, "MA", Arrays.asList("device-1"), 1);
        launch();

        RequestConfig config = AdClient.getInstance().requestConfig;
        assertEquals(1, config.childDirectedTag);
        assertEquals(1, config.underAgeTag);
        assertEquals("G", config.maxContentRating);
        assertEquals(Arrays.asList("device-1"), config.testDeviceIds);
        // A single logged line showing the final config means the service got it once, after
        // launch's changes.
        assertEquals(Arrays.asList("Request configuration: " + config), receivedConfigs());
    }

    @Test
    public void invalidUnderAgeTagBecomesUnspecified() {
        // 7 must reset to -1, the null device list must become empty, and the rejection must be
        // logged first.
        AdClient.getInstance().requestConfig = new RequestConfig(-1, 7, null, null, 1);
        launch();

        RequestConfig config = AdClient.getInstance().requestConfig;
        assertEquals(-1, config.underAgeTag);
        assertTrue(config.testDeviceIds.isEmpty());
        assertEquals("Invalid value passed to setTagForUnderAgeOfConsent: 7", ShadowLog.getLogsForTag(AdLog.TAG).get(0).msg);
    }

    @Test
    public void serviceGetsTheConfigurationOnlyWhenATagChanges() {
        launch();
        launch();
        // The second launch finds the service already connected and logs no configuration.
        assertEquals(1, receivedConfigs().size());

        AdClient client = AdClient.getInstance();
        // Child-directed 0 differs from what launch applies, so the third launch must resend the
        // configuration.
        client.requestConfig = new RequestConfig(0, -1, "G", client.requestConfig.testDeviceIds, 1);
        launch();
        assertEquals(2, receivedConfigs().size());
    }

    @Test
    public void bannerFillsTheContainerWidth() {
        MainActivity activity = launch();

        float density = activity.getResources().getDisplayMetrics().density;
        // The width must equal the laid-out container's width; the height is Math.round(50 ×
        // density), which is 50 pixels at density 1.
        assertEquals(activity.adContainer.getWidth(), activity.bannerOptions.width);
        assertEquals(Math.round(50 * density), activity.bannerOptions.height);
        assertTrue(activity.bannerOptions.width > 0);
        shadowOf(Looper.getMainLooper()).idle();
        AdView adView = (AdView) activity.adContainer.getChildAt(0);
        assertEquals(activity.bannerOptions.width, adView.getWidth());
        assertEquals(activity.bannerOptions.height, adView.getHeight());
    }
}
