package app.transport;

import org.a.a.d.c_2;
import org.a.a.d.e_2;
import org.a.a.d.f_2;

/**
 * A wrapping server transport that wraps every transport accepted
 * from the underlying server transport in a server side
 * BridgeTransport and opens it right away, so that the bridge
 * header is read before the transport is handed out.
 */
public class ClientTransport extends WrappingTransport {

    public ClientTransport(c_2 transport) {
        super(transport);
    }

    @Override
    protected e_2 b() throws f_2 {

        // The one-argument BridgeTransport constructor marks the bridge as server side, so j()
        // reads the header rather than writing it.
        BridgeTransport bt = new BridgeTransport(delegate.a());
        bt.j();
        return bt;
    }
}
