// Stand-in for the ad SDK, which no registry serves: it reaches no ad network.
package adclient;

import adconfig.RequestConfig;

public final class RequestConfigParcel {
    public final RequestConfig config;

    public RequestConfigParcel(RequestConfig config) {
        this.config = config;
    }
}
