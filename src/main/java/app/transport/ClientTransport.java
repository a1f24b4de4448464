package app.transport;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * A wrapping server transport that wraps every transport accepted
 * from the underlying server transport in a server side
 * BridgeTransport and opens it right away, so that the bridge
 * header is read before the transport is handed out.
 */
public class ClientTransport extends WrappingTransport {

    public ClientTransport(TServerTransport transport) {
        super(transport);
    }

    @Override
    public TTransport accept() throws TTransportException {

        // The one-argument BridgeTransport constructor marks the bridge as server side, so open()
        // reads the header rather than writing it.
        TTransport accepted = delegate.accept();
        BridgeTransport bt = new BridgeTransport(accepted);
        try {
            bt.open();
        } catch (TTransportException | RuntimeException e) {
            accepted.close();
            throw e;
        }
        return bt;
    }
}
