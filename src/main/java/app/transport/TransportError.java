package app.transport;

import org.a.a.h_2;

/**
 * Lets any Throwable travel where only h_2 is declared or caught.
 */
public class TransportError extends h_2 {
    public TransportError(Throwable ex)
    {
        super(ex);
    }
}
