package session;

import app.transport.WhisperLinkTransport;

/** The connection whose call the current thread serves, if any. */
public final class SessionManager {
    private static final ThreadLocal<WhisperLinkTransport> CURRENT = new ThreadLocal<>();

    private SessionManager() {
    }

    public static WhisperLinkTransport getCurrentSession() {
        return CURRENT.get();
    }

    public static void setCurrentSession(WhisperLinkTransport session) {
        CURRENT.set(session);
    }
}
