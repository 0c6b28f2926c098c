// Stand-in for the ad SDK, which no registry serves: it reaches no ad network.
package logging;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
