package router;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Tracks the explorers whose search is running, for the registrar's search callbacks. */
public class GameHighlightsAdapter {
    private final Set<String> searching = ConcurrentHashMap.newKeySet();

    public GameHighlightsAdapter(RegistrarService registrar, DeviceTypeKt callbackRegistry) {
    }

    public void addExplorer(String explorerId) {
        searching.add(explorerId);
    }

    /** The explorer's search is over. */
    public void removeExplorer(String explorerId) {
        searching.remove(explorerId);
    }
}
