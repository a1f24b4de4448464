/*
 * Listener for zzan that forwards four callbacks, zzc, zzd, zzk and zzm, each to its own static
 * RemoteMediaPlayer method on the stored player. The other nine callbacks have empty bodies, so
 * their arguments are dropped.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzan;

import java.util.List;

final class e0_2
    implements zzan
{

    final RemoteMediaPlayer a;

    @Override
    public final void zzc()
    {
        // Each forwarding callback passes only the player on, never any callback data.
        RemoteMediaPlayer.zze(a);
    }

    /**
     * Media errors, track id arrays and queue items that reach the empty callbacks are ignored
     * here.
     */
    @Override
    public final void zzb(MediaError mediaerror)
    {
    }

    @Override
    public final void zzh(int trackIds[])
    {
    }

    @Override
    public final void zza()
    {
    }

    @Override
    public final void zzd()
    {
        RemoteMediaPlayer.zzf(a);
    }

    @Override
    public final void zzk()
    {
        RemoteMediaPlayer.zzg(a);
    }

    @Override
    public final void zzf(int trackIds[], int i)
    {
    }

    @Override
    public final void zzg(MediaQueueItem amediaqueueitem[])
    {
    }

    @Override
    public final void zze(int trackIds[])
    {
    }

    @Override
    public final void zzj(int trackIds[])
    {
    }

    @Override
    public final void zzi(List list, List list1, int i)
    {
    }

    @Override
    public final void zzl()
    {
    }

    @Override
    public final void zzm()
    {
        RemoteMediaPlayer.zzh(a);
    }

    e0_2(RemoteMediaPlayer remotemediaplayer)
    {
        a = remotemediaplayer;
    }

}
