package router;

import app.discovery.Description;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Remembers the service descriptions announced to the network, to tell when to announce again. */
public class SearchScreenKt {
    private final Map<String, Description> announced = new ConcurrentHashMap<>();

    /** True when a different description was announced under the same sid. */
    public boolean isConflicting(Description description) {
        Description old = announced.get(description.getSid());
        return old != null && !old.isEqualTo(description);
    }

    /** Records the services; true when one of them is new or changed since it was last announced. */
    public boolean needsAnnounce(List services) {
        boolean changed = false;
        for (Description d : (List<Description>) services) {
            Description old = announced.put(d.getSid(), d);
            changed |= old == null || !old.isEqualTo(d);
        }
        return changed;
    }

    public void clear() {
        announced.clear();
    }
}
