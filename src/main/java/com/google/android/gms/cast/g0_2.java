/*
 * Request for a single id. It first asks RemoteMediaPlayer.zza about the stored int, and when that
 * returns -1 it finishes at once with a u0_2 result holding status code 0. Otherwise it sends the
 * id, wrapped in a one-element array, and the JSON to zzy.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

final class g0_2 extends v0_2
{

    final RemoteMediaPlayer f;
    final JSONObject e;
    final int d;

    @Override
    protected final void zza(zzw client)
    {
        try
        {
            // Example: with d = 5 and zza returning -1, nothing is sent and the result is set
            // locally; any other return value, such as 2, sends new int[]{5}.
            if(RemoteMediaPlayer.zza(f, d) == -1)
            {
                Status status = new Status(0);
                setResult(new u0_2(this, status));
                return;
            } else
            {
                // Wrapping the id in an array reuses the same zzy call that a0_2 makes with a full
                // id array.
                RemoteMediaPlayer.zzc(f).zzy(zzb(), new int[] {
                    d
                }, e);
                return;
            }
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    g0_2(RemoteMediaPlayer player, GoogleApiClient googleapiclient, int i, JSONObject jsonobject)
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
