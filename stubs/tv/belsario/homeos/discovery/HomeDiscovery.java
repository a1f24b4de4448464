package tv.belsario.homeos.discovery;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the home device discovery. */
public abstract class HomeDiscovery {
    public interface Listener {
        void onDevicesChanged(List<HomeDevice> devices);
    }

    protected final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public abstract List<HomeDevice> getDevices();

    public abstract void subscribe();

    public abstract void unsubscribe();
}
