/*
 * Request that checks the stored int with RemoteMediaPlayer.zza. On -1 it sets a u0_2 result with
 * status code 0 and sends nothing; otherwise it calls zzA with the int, the stored long and the
 * JSON, the other arguments being constant.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

final class h0_2 extends v0_2
{

    final RemoteMediaPlayer g;
    final JSONObject f;
    final int d;
    final long e;

    @Override
    protected final void zza(zzw client)
    {
        try
        {
            // This is the same -1 test as in g0_2, made before any call reaches the player.
            if(RemoteMediaPlayer.zza(g, d) == -1)
            {
                setResult(new u0_2(this, new Status(0)));
                return;
            } else
            {
                // Example: d = 3 and e = 15000 send zzb(), 3, 15000, null, 0, null, null and the
                // JSON, in that order.
                RemoteMediaPlayer.zzc(g).zzA(zzb(), d, e, null, 0, null, null, f);
                return;
            }
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    h0_2(RemoteMediaPlayer player, GoogleApiClient googleapiclient, int i, long l, JSONObject jsonobject)
    {
        super(player, googleapiclient);
        g = player;
        d = i;
        e = l;
        f = jsonobject;
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
        throws T
    {
        throw (T) throwable;
    }
}
