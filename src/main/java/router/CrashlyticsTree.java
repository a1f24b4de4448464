package router;

import app.discovery.Description;

/** A device explorer (one discovery technology) that the explorer manager drives. */
public interface CrashlyticsTree {
    String getId();

    void start();

    /** Announces the local services, even unchanged ones when force is true. */
    void announce(boolean force);

    /** Looks for devices offering the filter's service; force repeats a search already done. */
    void search(Description filter, boolean force);

    void cancelSearch();

    void setDiscoverable(boolean discoverable, int port);
}
