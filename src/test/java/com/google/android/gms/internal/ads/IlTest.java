/*
 * Checks that Il's g returns an Hl holding the exact xk its Fk gave. The Fk here returns one fixed
 * xk, because assertSame needs the same instance.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class IlTest {
    @Test
    public void buildsHlFromTheSourcesValue() {
        xk provided = new xk();
        Fk source = new Fk() {
            @Override
            public xk a() {
                return provided;
            }
        };
        assertSame(provided, ((Hl) new Il(source).g()).a);
    }
}
