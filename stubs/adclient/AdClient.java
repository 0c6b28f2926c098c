// Stand-in for the ad SDK, which no registry serves: it reaches no ad network.
package adclient;

import adconfig.RequestConfig;

import java.util.ArrayList;

public final class AdClient {
    private static final AdClient instance = new AdClient();
    public final Object lock = new Object();
    public RequestConfig requestConfig = new RequestConfig(-1, -1, null, new ArrayList<>(), 1);
    /** Null until MobileAds connects the settings service. */
    public AdService service;

    public static AdClient getInstance() {
        return instance;
    }
}
