/*
 * Delayed task that uses zzs to check whether the local service was started, and calls stopSelf on
 * it when it was not.
 */
package com.google.android.gms.cast;

final class h_2 implements Runnable {
    final CastRemoteDisplayLocalService a;

    @Override
    public final void run() {
        // The flag is read twice, once for the message and once for the test.
        CastRemoteDisplayLocalService.zzm(a, (new StringBuilder(71)).append("onCreate after delay. The local service been started: ").append(CastRemoteDisplayLocalService.zzs(a)).toString());
        if (!CastRemoteDisplayLocalService.zzs(a)) {
            // This stops a service that was created but never started.
            CastRemoteDisplayLocalService.zzn(a, "The local service has not been been started, stopping it");
            a.stopSelf();
        }
    }

    h_2(CastRemoteDisplayLocalService castremotedisplaylocalservice) {
        a = castremotedisplaylocalservice;
    }
}
