/*
 * Wraps another server transport, and each accepted connection comes back as a
 * WhisperLinkTransport for the configured channel and reliability flag. accept opens the new
 * transport with the priority flag. If opening fails, it closes that connection and rethrows a
 * routing or transport error of the same kind. Any other failure closes the wrapped server
 * transport and is rethrown as TTransportException.
 */
package app.transport;

import app.routing.RoutingException;

public class WhisperLinkServerTransport extends WrappingTransport {

    protected String channel;
    protected boolean reliable;

    public WhisperLinkServerTransport(org.apache.thrift.transport.TServerTransport target, String channel) {
        this(target, null, channel, false);
    }

    public WhisperLinkServerTransport(org.apache.thrift.transport.TServerTransport target, SessionConfig config, String channel, boolean reliable) {
        super(target);
        this.channel = channel;
        this.reliable = reliable;
    }

    /**
     * Only the four-argument constructor taking a priority flag sets this. The other constructors
     * leave it false.
     */
    protected boolean priority;

    public WhisperLinkServerTransport(org.apache.thrift.transport.TServerTransport target, String channel, boolean priority, boolean reliable) {
        this(target, null, channel, reliable);
        this.priority = priority;
    }

    @Override
    public org.apache.thrift.transport.TTransport accept() throws org.apache.thrift.transport.TTransportException {
        connection.Log2.debug("TWhisperLinkServerTransport", "WL Transport AcceptImpl chan=" + channel);
        WhisperLinkTransport ret;
        try {
            // The second argument passed here is null, whatever config the constructor received.
            ret = new WhisperLinkTransport(this.delegate.accept(), null, channel, reliable);
            try {
                ret.open(priority);
            } catch (RoutingException re) {
                connection.Log2.error("TWhisperLinkServerTransport", "Fail to open TWhisperLinkTransport during TWhisperLinkServerTransport accept", re);
                // ret.close() runs before the rethrow, and the RoutingException code is kept.
                ret.close();
                throw new RoutingException(re.getCode(), re);
            } catch (org.apache.thrift.transport.TTransportException tte) {
                connection.Log2.error("TWhisperLinkServerTransport", "Fail to open TWhisperLinkTransport during TWhisperLinkServerTransport accept", tte);
                ret.close();
                throw new org.apache.thrift.transport.TTransportException(tte);
            }
        } catch (RoutingException re) {
            throw re;
        } catch (org.apache.thrift.transport.TTransportException tte) {
            throw tte;
        } catch (Exception e) {
            connection.Log2.warning("TWhisperLinkServerTransport", "Problem accepting connection", e);
            try {
                this.delegate.close();
            } catch (Exception ee) {
            }
            throw new org.apache.thrift.transport.TTransportException(e);
        }
        return ret;
    }
}
