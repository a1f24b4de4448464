/*
 * Request that calls zzA on the object RemoteMediaPlayer.zzc returns for the stored player, with
 * constant arguments apart from zzb() and the stored JSON object.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class d0_2 extends v0_2
{

    final RemoteMediaPlayer e;
    final JSONObject d;

    @Override
    protected final void zza(zzw client)
    {
        try
        {
            // This is the same call as c0_2 except that the fifth argument is 1 instead of -1.
            RemoteMediaPlayer.zzc(e).zzA(zzb(), 0, -1L, null, 1, null, null, d);
        }
        catch(Throwable throwable)
        {
            // sneakyThrow always throws; the throw keyword here only tells the compiler that the
            // path ends.
            throw sneakyThrow(throwable);
        }
    }

    d0_2(RemoteMediaPlayer player, GoogleApiClient googleapiclient, JSONObject jsonobject)
    {
        super(player, googleapiclient);
        e = player;
        d = jsonobject;
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
        throws T
    {
        throw (T) throwable;
    }
}
