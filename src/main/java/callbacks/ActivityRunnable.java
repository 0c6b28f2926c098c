/*
 * Runnable for MainActivity: with action SHOW_BANNER it asks requestHelper for options sized to
 * adContainer, stores them in activity.bannerOptions, then adds a new AdView to the container and
 * loads it with those options. Any other action does nothing.
 */
package callbacks;

import com.galrinix.decimaltobase.MainActivity;
import com.google.android.gms.ads.AdView;

public final class ActivityRunnable implements Runnable {
    public static final int SHOW_BANNER = 11;
    public final MainActivity activity;
    public final int action;

    public ActivityRunnable(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        if (action == SHOW_BANNER) {
            activity.bannerOptions = activity.requestHelper.bannerOptions(activity.adContainer);
            AdView adView = new AdView(activity);
            activity.adContainer.addView(adView);
            adView.loadAd(activity.bannerOptions);
        }
    }
}
