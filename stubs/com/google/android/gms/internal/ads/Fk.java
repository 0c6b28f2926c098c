// Stand-in for the ad SDK, which no registry serves: it reaches no ad network.
package com.google.android.gms.internal.ads;

/**
 * Provides a new xk each time.
 */
public class Fk implements YF {
    public xk a() {
        return new xk();
    }
}
