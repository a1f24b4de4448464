/*
 * Supplies in-process channel endpoints. Both server-side creators return one lazily created
 * RejectingServerTransport, and its accept always throws. Both client-side creators return a new
 * MemoryTransport holding only the host. Ordering against other factories compares the priorities
 * of their lazily built options.
 */
package app.transport;

public class CacheTransportFactory implements InternalChannelFactory {

    private static RejectingServerTransport rejectingServer;
    private TransportOptions options;

    public CacheTransportFactory() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    private static org.apache.thrift.transport.TServerTransport getRejectingServer() {
        if (rejectingServer == null) {
            rejectingServer = new RejectingServerTransport();
        }
        return rejectingServer;
    }

    @Override
    public int compareTo(Object o) {
        // The argument is cast to ChannelFactory, so any other type throws ClassCastException.
        return this.comparePriority((ChannelFactory) o);
    }

    @Override
    public String getId() {
        return "cache";
    }

    @Override
    public TransportOptions getFilter() {
        if (options == null) {
            options = new TransportOptions();
            // Priority 1 is below the default of 10, so comparing against a default factory gives
            // 1 - 10 = -9 and this one sorts first in ascending order.
            options.setPriority(1);
        }
        return options;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    public int comparePriority(ChannelFactory o) {
        return this.getFilter().comparePriority(o.getFilter());
    }

    @Override
    public org.apache.thrift.transport.TServerTransport createServerTransport(String host, int port) {
        return getRejectingServer();
    }

    @Override
    public org.apache.thrift.transport.TServerTransport createSecureServerTransport(String host, int port) {
        return getRejectingServer();
    }

    @Override
    public org.apache.thrift.transport.TTransport createClientTransport(String host, int port) {
        // The port is ignored, and only the host string is kept as the transport's address.
        return new MemoryTransport(host);
    }

    @Override
    public org.apache.thrift.transport.TTransport createSecureClientTransport(String host, int port) {
        return new MemoryTransport(host);
    }
}
