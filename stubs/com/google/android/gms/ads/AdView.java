// Stand-in for the ad SDK, which no registry serves: it reaches no ad network.
package com.google.android.gms.ads;

import adconfig.AdOptions;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner: loading shows a plain grey placeholder with the word "Ad" at the requested size.
 */
public final class AdView extends TextView {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Needs no setup first, unlike the Google Mobile Ads AdView, whose loadAd throws unless an ad
     * size and ad unit ID are set.
     */
    public final void loadAd(AdOptions options) {
        setWidth(options.width);
        setHeight(options.height);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }
}
