/*
 * Request that calls zzA on the object RemoteMediaPlayer.zzc returns for the stored player,
 * putting the stored int in seventh place and the stored JSON last, with constants elsewhere.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class f0_2 extends v0_2
{

    final RemoteMediaPlayer f;
    final JSONObject e;
    final int d;

    @Override
    protected final void zza(zzw client)
    {
        try
        {
            // The fifth argument is 0 here, where c0_2 passes -1 and d0_2 passes 1, and the
            // seventh argument carries d instead of null.
            RemoteMediaPlayer.zzc(f).zzA(zzb(), 0, -1L, null, 0, null, d, e);
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    f0_2(RemoteMediaPlayer player, GoogleApiClient googleapiclient, int i, JSONObject jsonobject)
    {
        super(player, googleapiclient);
        f = player;
        d = i;
        e = jsonobject;
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
        throws T
    {
        throw (T) throwable;
    }
}
