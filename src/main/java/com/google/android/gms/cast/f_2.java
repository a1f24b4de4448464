/*
 * Abstract callback base on u2_2 whose A6, J, zzc and zzf each throw
 * UnsupportedOperationException, so a subclass must override whichever of them it expects to
 * receive.
 */
package com.google.android.gms.cast;

import android.view.Surface;

import com.google.android.gms.internal.cast.u2_2;

abstract class f_2 extends u2_2 {

    f_2(zzae ignored) {
    }

    @Override
    public void A6(int i, int i2, Surface surface) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void J(boolean flag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzf() {
        throw new UnsupportedOperationException();
    }
}
