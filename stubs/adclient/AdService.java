// Stand-in for the ad SDK, which no registry serves: it reaches no ad network.
package adclient;

import android.os.RemoteException;

/**
 * The SDK's settings service, which takes the request configuration.
 */
public interface AdService {
    void applyRequestConfig(RequestConfigParcel parcel) throws RemoteException;
}
