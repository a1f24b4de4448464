/*
 * Request that sends the stored app id and session id to the client's zzL with null as the third
 * argument, and fails with status code 2001 if the client throws IllegalStateException.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class b1_2 extends g1_2
{

    final String a;
    final String b;

    b1_2(zzm castapiimpl, GoogleApiClient googleapiclient, String appId, String sessionId, zzbu extradata)
    {
        super(googleapiclient);
        a = appId;
        b = sessionId;
    }

    @Override
    public final void doExecute(Api.AnyClient client)
        throws RemoteException
    {
        // Both entry points end in zza; doExecute only narrows the client type and throws
        // ClassCastException for a client that is not a zzw.
        zza((zzw) client);
    }

    @Override
    public final void zza(zzw client)
        throws RemoteException
    {
        try
        {
            client.zzL(a, b, null, this);
            return;
        }
        catch(IllegalStateException illegalstateexception)
        {
            zzc(2001);
            return;
        }
    }
}
