/*
 * Request built on g1_2 that sends the stored application id and LaunchOptions to the client's
 * zzM, passing itself as the last argument.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class a1_2 extends g1_2
{

    final String a;
    final LaunchOptions b;

    @Override
    public final void doExecute(Api.AnyClient client)
        throws RemoteException
    {
        // The cast throws ClassCastException for any client that is not a zzw.
        zza((zzw) client);
    }

    @Override
    public final void zza(zzw client)
        throws RemoteException
    {
        try
        {
            client.zzM(a, b, this);
            return;
        }
        catch(IllegalStateException illegalstateexception)
        {
            // An IllegalStateException from the client fails the request with status code 2001
            // instead of propagating; a RemoteException still propagates to the caller.
            zzc(2001);
            return;
        }
    }

    a1_2(zzm castapiimpl, GoogleApiClient googleapiclient, String applicationId, LaunchOptions launchoptions)
    {
        super(googleapiclient);
        a = applicationId;
        b = launchoptions;
    }
}
