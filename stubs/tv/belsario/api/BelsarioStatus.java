package tv.belsario.api;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): why a play request went to the phone. */
public class BelsarioStatus {
    private final int code;

    public BelsarioStatus(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "BelsarioStatus{" + code + "}";
    }
}
