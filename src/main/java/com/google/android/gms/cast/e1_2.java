/*
 * Request that sends a caller-given session id to the client's zzV after checking it locally. A
 * null or empty id ends the request at once with a status of code 2001 and a message, and the
 * client is never called.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.cast.internal.zzad;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

final class e1_2 extends zzad
{

    final String a;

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
        // TextUtils.isEmpty is true both for null and for a zero-length string, so both cases take
        // this branch.
        if(TextUtils.isEmpty(a))
        {
            setResult(new Status(2001, "IllegalArgument: sessionId cannot be null or empty", null));
            return;
        }
        try
        {
            client.zzV(a, this);
            return;
        }
        catch(IllegalStateException illegalstateexception)
        {
            // This uses the same status code as the local check, but sets it through zzc rather
            // than setResult.
            zzc(2001);
            return;
        }
    }

    e1_2(zzm castapiimpl, GoogleApiClient googleapiclient, String sessionId)
    {
        super(googleapiclient);
        a = sessionId;
    }
}
