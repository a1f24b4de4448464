package app.routing;

import org.apache.thrift.transport.TTransportException;

/** A transport failure that carries a routing error code (HTTP-like, e.g. 414). */
public class RoutingException extends TTransportException {
    private final int code;

    public RoutingException(int code) {
        this.code = code;
    }

    public RoutingException(int code, String message) {
        super(message);
        this.code = code;
    }

    public RoutingException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
