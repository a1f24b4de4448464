/*
 * MediaRouter callback that stops CastRemoteDisplayLocalService when a route is unselected and
 * that route's CastDevice has the same device id as the one the service holds from zzc.
 */
package com.google.android.gms.cast;

import androidx.mediarouter.media.MediaRouter;

final class g_2 extends MediaRouter.Callback {
    final CastRemoteDisplayLocalService b;

    @Override
    public final void onRouteUnselected(MediaRouter mediarouter, MediaRouter.RouteInfo routeinfo) {
        CastRemoteDisplayLocalService.zzm(b, "onRouteUnselected");
        // With no stored device there is nothing to compare, so the service keeps running.
        if (CastRemoteDisplayLocalService.zzc(b) == null) {
            CastRemoteDisplayLocalService.zzm(b, "onRouteUnselected, no device was selected");
        } else {
            CastDevice castdevice = CastDevice.getFromBundle(routeinfo.getExtras());
            // A route whose extras yield no CastDevice counts as a mismatch; the null test comes
            // first, so getDeviceId is never called on null.
            if (castdevice == null || !castdevice.getDeviceId().equals(CastRemoteDisplayLocalService.zzc(b).getDeviceId())) {
                CastRemoteDisplayLocalService.zzm(b, "onRouteUnselected, device does not match");
            } else {
                CastRemoteDisplayLocalService.stopService();
            }
        }
    }

    g_2(CastRemoteDisplayLocalService castremotedisplaylocalservice) {
        super();
        b = castremotedisplaylocalservice;
    }
}
