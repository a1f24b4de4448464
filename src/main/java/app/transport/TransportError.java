package app.transport;

import org.apache.thrift.TException;

/**
 * Lets any Throwable travel where only TException is declared or caught.
 */
public class TransportError extends TException {
    public TransportError(Throwable ex)
    {
        super(ex);
    }
}
