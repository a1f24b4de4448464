package app.routing;

/** A failed connection attempt that may be tried again; it carries the routing error. */
public class RetryableException extends Exception {
    private final RoutingException error;

    public RetryableException(String message, RoutingException error) {
        super(message, error);
        this.error = error;
    }

    public RoutingException getError() {
        return error;
    }
}
