package app.transport;

/**
 * accept() always throws, so any accept fails. The other overrides do nothing.
 */
public class RejectingServerTransport extends org.apache.thrift.transport.TServerTransport {
    @Override
    public org.apache.thrift.transport.TTransport accept() throws org.apache.thrift.transport.TTransportException {
        throw new org.apache.thrift.transport.TTransportException("Can't accept connections with this transport.");
    }

    @Override
    public void close() {

    }

    @Override
    public void listen() {

    }
}
