// Stand-in for the ad SDK, which no registry serves: it reaches no ad network.
package com.google.android.gms.internal.ads;

public interface YF {
}
