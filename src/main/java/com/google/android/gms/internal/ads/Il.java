/*
 * Each g() call returns a new Hl built from its Fk source's a() result.
 */
package com.google.android.gms.internal.ads;

public final class Il implements TF {
    public final YF a;

    public Il(Fk source) {
        this.a = source;
    }

    @Override
    public final Object g() {
        xk input = ((Fk) this.a).a();
        return new Hl(input);
    }
}
