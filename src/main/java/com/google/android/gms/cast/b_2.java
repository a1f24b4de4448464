/*
 * Abstract class whose single static method a does nothing when called.
 */
package com.google.android.gms.cast;

public abstract class b_2 {

    public static void a() {
        /* no-op */
    }
}
