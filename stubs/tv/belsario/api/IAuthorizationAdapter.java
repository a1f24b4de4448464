package tv.belsario.api;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the app's authorization adapter. */
public interface IAuthorizationAdapter {
}
