package tv.belsario.homeos.flows;

import android.content.Context;

import tv.belsario.homeos.discovery.HomeDevice;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a home flow's device and context. */
public class HomeFlowOptions {
    private final HomeDevice device;
    private final Context context;

    public HomeFlowOptions(HomeDevice device, Context context) {
        this.device = device;
        this.context = context;
    }

    public HomeDevice getDevice() { return device; }

    public Context getContext() { return context; }
}
