/*
 * A listener that does nothing, so ad startup triggers no further work.
 */
package callbacks;

/**
 * Handed to MobileAds when the ad SDK starts.
 */
public final class AdsCallback implements Runnable {
    @Override
    public final void run() {
        // Nothing waits on ad initialization, so there is nothing to do here.
    }
}
