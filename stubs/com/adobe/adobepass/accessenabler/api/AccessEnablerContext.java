package com.adobe.adobepass.accessenabler.api;

import com.adobe.adobepass.accessenabler.services.network.AccessEnablerConnectivity;

/**
 * Stand-in for the Adobe Pass AccessEnabler's shared state (no registry serves the SDK): the session's
 * registration code, one-time authentication data, configuration and security service.
 */
public class AccessEnablerContext {
    public static boolean isAmazonSSOCompanionAppAvailable = false;

    private static final AccessEnablerContext context = new AccessEnablerContext();
    private static final SecurityService securityService = new SecurityService();

    private String regcode;
    private String genericAuthNData;
    private final Configuration configuration = new Configuration();

    public static AccessEnablerConnectivity getAccessEnablerConnectivity() {
        return AccessEnablerConnectivity.getInstance();
    }

    public static AccessEnablerContext getAccessEnablerContext() {
        return context;
    }

    public static SecurityService getAccessEnablerSecurityService() {
        return securityService;
    }

    public String getRegcode() {
        return regcode;
    }

    public void setRegcode(String regcode) {
        this.regcode = regcode;
    }

    public String getGenericAuthNData() {
        return genericAuthNData;
    }

    public void setGenericAuthNData(String genericAuthNData) {
        this.genericAuthNData = genericAuthNData;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    /** The requestor set on the AccessEnabler and the service provider url, which the fetched configuration gives. */
    public static class Configuration {
        private String serviceProviderUrl;

        public Requestor getRequestor() {
            return new Requestor(AccessEnabler.Factory.instance == null ? null : AccessEnabler.Factory.instance.getRequestor());
        }

        public String getServiceProviderUrl() {
            return serviceProviderUrl;
        }
    }

    public static class Requestor {
        private final String id;

        Requestor(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /** Holds the client's access code, which only a registration with the provider service gives. */
    public static class SecurityService {
        private String accessCode;

        public String getAccessCode() {
            return accessCode;
        }

        public String getRedirectUri() {
            return AccessEnabler.Factory.instance == null ? null : AccessEnabler.Factory.instance.redirectUrl;
        }
    }
}
