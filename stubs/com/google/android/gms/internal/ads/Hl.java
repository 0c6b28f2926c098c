// Stand-in for the ad SDK, which no registry serves: it reaches no ad network.
package com.google.android.gms.internal.ads;

public final class Hl {
    public final xk a;

    public Hl(xk a) {
        this.a = a;
    }
}
