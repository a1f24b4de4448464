/*
 * Records which callbacks are registered for which interface in a fixed set, together with the
 * client factory for each. addListener accepts only interfaces in that set. invokeCallback looks
 * up the factory and connects in a Dispatcher task, then reports the client or an error code to a
 * listener. removeListener, removeForApp and clear always drop entries from both maps together.
 */
package router;

import app.discovery.DeviceCallback;
import app.routing.RoutingException;
import connection.Dispatcher;
import connection.ServiceConnection;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClientFactory;

/** The registered callbacks per tracked interface, each with the client factory to reach it. */
public class DeviceTypeKt {
    private final List<Class> tracked;
    private final Map<DeviceCallback, Class> interfaces = new ConcurrentHashMap<>();
    private final Map<DeviceCallback, TServiceClientFactory> factories = new ConcurrentHashMap<>();

    public DeviceTypeKt(Class[] trackedInterfaces) {
        // A fixed list over the array, used only for the contains check in addListener.
        this.tracked = Arrays.asList(trackedInterfaces);
    }

    public void addListener(DeviceCallback callback, TServiceClientFactory factory, Class iface) {
        // Re-adding a registered callback replaces its interface and factory.
        if (callback == null || !tracked.contains(iface)) {
            throw new IllegalArgumentException("Callback null or interface not tracked: " + iface);
        }
        interfaces.put(callback, iface);
        factories.put(callback, factory);
    }

    public void removeListener(DeviceCallback callback) {
        // remove returns null for a callback that is not registered, so such a callback is
        // rejected before the factory map is touched.
        if (callback == null || interfaces.remove(callback) == null) {
            throw new IllegalArgumentException("Callback not registered");
        }
        factories.remove(callback);
    }

    public Set<DeviceCallback> getCallbacks(Class iface) {
        Set<DeviceCallback> result = new HashSet<>();
        for (Map.Entry<DeviceCallback, Class> e : interfaces.entrySet()) {
            if (e.getValue() == iface) {
                result.add(e.getKey());
            }
        }
        // A new set on each call, empty when no callback is registered for the interface.
        return result;
    }

    /** Connects to the callback off the caller's thread and hands its client to the listener. */
    public void invokeCallback(final DeviceCallback callback, final ServiceConnection.ConnectionListener listener) {
        final TServiceClientFactory factory = factories.get(callback);
        // An unregistered or already removed callback is ignored, and the listener is never told.
        if (factory == null) {
            return;
        }
        // The factory was read before the task is submitted, so a callback removed in the meantime
        // still connects with it.
        Dispatcher.submit("RegistrarCallback", new Runnable() {
            @Override
            public void run() {
                ServiceConnection connection = new ServiceConnection(callback, factory);
                try {
                    listener.onResult(connection.connect());
                } catch (RoutingException e) {
                    // Routing failures report their own code. Any other Thrift failure reports -1.
                    listener.onError(e.getCode());
                } catch (TException e) {
                    listener.onError(-1);
                } finally {
                    // close runs in every outcome, after the listener call returns.
                    connection.close();
                }
            }
        });
    }

    /** Drops the callbacks of the app, whose id their callback sids carry. */
    public void removeForApp(String appId) {
        // Removing entries while iterating keySet is allowed, since ConcurrentHashMap iterators do
        // not throw ConcurrentModificationException.
        for (DeviceCallback callback : interfaces.keySet()) {
            // The match is by substring: an appId "ab" also matches a sid containing "abc".
            // Callbacks without a callback service are kept.
            if (callback.getCallbackService() != null && callback.getCallbackService().getSid().contains(appId)) {
                interfaces.remove(callback);
                factories.remove(callback);
            }
        }
    }

    public void clear() {
        interfaces.clear();
        factories.clear();
    }
}
