package tv.belsario.auth;

import tv.belsario.api.IAuthorizationAdapter;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the default authorization adapter. */
public class DefaultAuthorizationAdapter implements IAuthorizationAdapter {
}
