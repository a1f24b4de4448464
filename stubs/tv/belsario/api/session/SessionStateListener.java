package tv.belsario.api.session;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a listener for the TV session state (1 no device, 2 disconnected, 3 connecting, 4 connected). */
public interface SessionStateListener {
    void onSessionStateChanged(int sessionState);
}
