/*
 * Sizes a banner from a container view: its current width in pixels, and 50dp scaled by the screen
 * density.
 */
package helper;

import adconfig.AdOptions;

import android.view.View;

public final class RequestHelper {
    public static final int BANNER_HEIGHT_DP = 50;

    /**
     * A banner as wide as its container and 50dp high, in pixels.
     */
    public final AdOptions bannerOptions(View container) {
        float density = container.getResources().getDisplayMetrics().density;
        // At density 2.75, 50 × 2.75 = 137.5, which rounds to 138 pixels.
        return new AdOptions(container.getWidth(), Math.round(BANNER_HEIGHT_DP * density));
    }
}
