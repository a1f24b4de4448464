/*
 * Request that sends the stored track id array and JSON object to zzy on the object
 * RemoteMediaPlayer.zzc returns for the stored player, with zzb() as the first argument; any
 * throwable from that call escapes unchanged through sneakyThrow.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

final class a0_2 extends v0_2
{

    final RemoteMediaPlayer f;
    final int d[];
    final JSONObject e;

    a0_2(RemoteMediaPlayer player, GoogleApiClient googleapiclient, int trackIds[], JSONObject jsonobject)
    {
        super(player, googleapiclient);
        f = player;
        // Keeps the caller's array reference, so changes made to the array before the request runs
        // are seen by the call.
        d = trackIds;
        e = jsonobject;
    }

    @Override
    protected final void zza(zzw client)
    {
        try
        {
            RemoteMediaPlayer.zzc(f).zzy(zzb(), d, e);
        }
        catch(Throwable throwable)
        {
            // Because sneakyThrow returns RuntimeException, this reads to the compiler as a throw
            // statement, though the helper itself always throws.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
        throws T
    {
        throw (T) throwable;
    }
}
