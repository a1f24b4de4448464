/*
 * Base for requests on zzc that builds the failure result itself and leaves the client call to
 * subclasses through zza.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * Base class for the application launch and join requests.
 */
abstract class g1_2 extends com.google.android.gms.cast.internal.zzc {

    public g1_2(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final com.google.android.gms.common.api.Result createFailedResult(Status status) {
        // An f1_2 result keeps only the status, and all its other fields read as null or false.
        return new f1_2(this, status);
    }

    /**
     * Subclasses may throw RemoteException here; the ones shown turn an IllegalStateException into
     * status code 2001.
     */
    public abstract void zza(zzw client) throws RemoteException;
}
