/*
 * Request built on zzad that calls the client's zzN with itself as the only argument.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzad;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class c1_2 extends zzad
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
            // An IllegalStateException fails the request with status code 2001, while a
            // RemoteException from this call propagates to doExecute's caller.
            client.zzN(this);
            return;
        }
        catch(IllegalStateException illegalstateexception)
        {
            zzc(2001);
            return;
        }
    }

    c1_2(zzm castapiimpl, GoogleApiClient googleapiclient)
    {
        super(googleapiclient);
    }
}
