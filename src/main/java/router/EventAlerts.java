package router;

import app.discovery.Description;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The data exporters registered with the registrar, each with the ids of the services it exports for. */
public final class EventAlerts {
    private static final EventAlerts INSTANCE = new EventAlerts();
    private final Map<String, List> exporters = new ConcurrentHashMap<>();

    public static EventAlerts getInstance() {
        return INSTANCE;
    }

    /** Registers the exporter for the given service ids. */
    public void cacheWithIds(Description exporter, List serviceIds) {
        exporters.put(exporter.getSid(), serviceIds);
    }

    /** Drops the exporter's registration. */
    public void cache(Description exporter) {
        exporters.remove(exporter.getSid());
    }
}
