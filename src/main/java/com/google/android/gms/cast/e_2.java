/*
 * Callback based on f_2 that ties a CastRemoteDisplayClient to a task completion source. On
 * disconnect or error it logs through zzb, calls zzd on the client, then hands a status and the
 * source to u_2.a.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.u_2;

import tasks.CompletionSource;

final class e_2 extends f_2
{

    final CastRemoteDisplayClient b;
    final CompletionSource a;

    @Override
    public final void zzf()
    {
        CastRemoteDisplayClient.zzb(b).d("onDisconnected");
        CastRemoteDisplayClient.zzd(b);
        // Disconnection hands over Status.g, while an error hands over Status.i.
        u_2.a(Status.g, a);
    }

    @Override
    public final void zzd(int j)
    {
        CastRemoteDisplayClient.zzb(b).d("onError: %d", Integer.valueOf(j));
        CastRemoteDisplayClient.zzd(b);
        u_2.a(Status.i, a);
    }

    e_2(CastRemoteDisplayClient client, CompletionSource source)
    {
        super(null);
        b = client;
        a = source;
    }
}
