package com.adobe.adobepass.accessenabler.api;

import android.content.Context;

import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Adobe Pass AccessEnabler (TV-provider sign-in), which no registry serves. It starts signed
 * out: every check answers "not authenticated" or "not authorized" through the delegate, until a test signs a
 * provider in by setting {@link #signedInMvpd} from this package in the test sources. The app has no way to
 * set it.
 */
public class AccessEnabler {
    public static final int ACCESS_ENABLER_STATUS_ERROR = 0;
    public static final int ACCESS_ENABLER_STATUS_SUCCESS = 1;
    public static final String USER_NOT_AUTHENTICATED_ERROR = "User Not Authenticated Error";
    public static final String USER_NOT_AUTHORIZED_ERROR = "User Not Authorized Error";

    /** The provider signed in; only test code sets it. */
    static Mvpd signedInMvpd;

    private static Context context;
    private static IAccessEnablerDelegate delegate;
    private static final Map<String, String> options = new HashMap<>();

    final String softwareStatement;
    final String redirectUrl;
    private String requestor;

    private AccessEnabler(String softwareStatement, String redirectUrl) {
        this.softwareStatement = softwareStatement;
        this.redirectUrl = redirectUrl;
    }

    public static class Factory {
        static AccessEnabler instance;

        public static synchronized AccessEnabler getInstance(Context ctx, String softwareStatement, String redirectUrl) {
            context = ctx.getApplicationContext();
            if (instance == null) instance = new AccessEnabler(softwareStatement, redirectUrl);
            return instance;
        }
    }

    public static void setDelegate(IAccessEnablerDelegate accessEnablerDelegate) {
        delegate = accessEnablerDelegate;
    }

    public static IAccessEnablerDelegate getDelegate() {
        return delegate;
    }

    public static String getVersion() {
        return "3.7.3";
    }

    public static Context getContext() {
        return context;
    }

    public static String getOption(String name) {
        return options.get(name);
    }

    public void setRequestor(String requestorId) {
        requestor = requestorId;
        if (delegate != null) delegate.setRequestorComplete(ACCESS_ENABLER_STATUS_SUCCESS);
    }

    public String getRequestor() {
        return requestor;
    }

    public void checkAuthentication() {
        if (signedInMvpd == null) delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, USER_NOT_AUTHENTICATED_ERROR);
        else delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_SUCCESS, null);
    }

    /** Completes a web-view sign-in; with no such sign-in here, it answers as checkAuthentication. */
    public void getAuthenticationToken() {
        checkAuthentication();
    }

    /** Signed out, no resource is preauthorized; signed in, all are. */
    public void checkPreauthorizedResources(java.util.ArrayList<String> resources) {
        delegate.preauthorizedResources(signedInMvpd == null ? new java.util.ArrayList<>() : resources);
    }

    /** Signing in takes the provider's web login, which has no host here, so only a signed-in provider answers. */
    public void setSelectedProvider(String mvpdId) {
        if (signedInMvpd != null && signedInMvpd.getId().equals(mvpdId)) {
            delegate.selectedProvider(signedInMvpd);
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_SUCCESS, null);
        } else {
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, USER_NOT_AUTHENTICATED_ERROR);
        }
    }

    public void getSelectedProvider() {
        delegate.selectedProvider(signedInMvpd);
    }

    public void getAuthorization(String resourceId) {
        if (signedInMvpd == null) {
            delegate.tokenRequestFailed(resourceId, USER_NOT_AUTHORIZED_ERROR, USER_NOT_AUTHENTICATED_ERROR);
        } else {
            delegate.setToken(requestor + ":" + signedInMvpd.getId() + ":" + resourceId, resourceId);
        }
    }

    public void logout() {
        signedInMvpd = null;
        delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, USER_NOT_AUTHENTICATED_ERROR);
    }
}
