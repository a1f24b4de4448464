package tv.belsario.utils.appstatemonitor;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a listener for the app going to the foreground or background. */
public interface AppStateListener {
    void onForeground();

    void onBackground();
}
