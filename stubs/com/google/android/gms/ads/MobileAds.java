// Stand-in for the ad SDK, which no registry serves: it reaches no ad network.
package com.google.android.gms.ads;

import adclient.AdClient;
import adclient.AdService;
import adclient.RequestConfigParcel;

import android.content.Context;
import android.util.Log;

import logging.AdLog;

public final class MobileAds {
    /** The settings service: it only logs each configuration it receives. */
    private static final class SettingsService implements AdService {
        @Override
        public void applyRequestConfig(RequestConfigParcel parcel) {
            Log.i(AdLog.TAG, "Request configuration: " + parcel.config);
        }
    }

    /**
     * Connects the settings service the first time and hands it the current configuration, then
     * calls the listener.
     */
    public static void a(Context context, Runnable listener) {
        AdClient client = AdClient.getInstance();
        synchronized (client.lock) {
            if (client.service == null) {
                SettingsService service = new SettingsService();
                client.service = service;
                service.applyRequestConfig(new RequestConfigParcel(client.requestConfig));
            }
        }
        listener.run();
    }
}
