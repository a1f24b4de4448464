/*
 * Request that sends the stored track id array, an int and a JSON object to zzz on the object
 * RemoteMediaPlayer.zzc returns for the stored player, with zzb() first.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class b0_2 extends v0_2
{

    final RemoteMediaPlayer g;
    final JSONObject f;
    final int e;
    final int d[];

    @Override
    protected final void zza(zzw client)
    {
        try
        {
            // The argument order differs from the constructor's: ids first, then the int, then the
            // JSON.
            RemoteMediaPlayer.zzc(g).zzz(zzb(), d, e, f);
        }
        catch(Throwable throwable)
        {
            // Any throwable, checked or not, leaves zza without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    b0_2(RemoteMediaPlayer player, GoogleApiClient googleapiclient, int trackIds[], int i, JSONObject jsonobject)
    {
        super(player, googleapiclient);
        g = player;
        d = trackIds;
        e = i;
        f = jsonobject;
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
        throws T
    {
        throw (T) throwable;
    }
}
