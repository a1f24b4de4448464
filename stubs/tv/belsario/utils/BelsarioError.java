package tv.belsario.utils;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): an error with a code and message. */
public class BelsarioError extends Exception {
    private final String code;

    private BelsarioError(String code, String message) {
        super(message == null ? code : message);
        this.code = code;
    }

    public static BelsarioError newError(String code) {
        return new BelsarioError(code, null);
    }

    public static BelsarioError newError(String code, String message) {
        return new BelsarioError(code, message);
    }

    @Override
    public String toString() {
        return "BelsarioError{" + code + ": " + getMessage() + "}";
    }
}
