/*
 * Passes an authentication result to the delegate, provider first; no delegate, no effect.
 */
package com.adobe.adobepass.accessenabler.api.profile;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.IAccessEnablerDelegate;
import com.adobe.adobepass.accessenabler.models.Mvpd;

/** Stand-in for the Adobe Pass AccessEnabler's user profile service: it passes authentication results on. */
public class UserProfileService {
    private static final UserProfileService instance = new UserProfileService();

    public static UserProfileService getInstance() {
        return instance;
    }

    public void handleAuthenticationResult(int status, String errorCode, Mvpd mvpd, boolean passive) {
        IAccessEnablerDelegate delegate = AccessEnabler.getDelegate();
        if (delegate == null) return;
        if (mvpd != null) delegate.selectedProvider(mvpd);
        delegate.setAuthenticationStatus(status, errorCode);
    }
}
