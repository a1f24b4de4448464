/*
 * Request built on zzad that passes an empty string and itself to the client's zzV.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzad;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class d1_2 extends zzad
{

    @Override
    public final void doExecute(Api.AnyClient client)
        throws RemoteException
    {
        zza((zzw) client);
    }

    @Override
    public final void zza(zzw client)
        throws RemoteException
    {
        try
        {
            // e1_2 makes the same call with a caller-supplied session id, which it first rejects
            // when null or empty; this class passes the empty string directly.
            client.zzV("", this);
            return;
        }
        catch(IllegalStateException illegalstateexception)
        {
            // An IllegalStateException fails the request with status code 2001.
            zzc(2001);
            return;
        }
    }

    d1_2(zzm castapiimpl, GoogleApiClient googleapiclient)
    {
        super(googleapiclient);
    }
}
