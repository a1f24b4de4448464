package com.adobe.adobepass.accessenabler.models.status;

/** Stand-in for the Adobe Pass AccessEnabler's status codes (no registry serves the SDK). */
public enum Code {
    REQUESTOR_NOT_CONFIGURED, AUTHENTICATION_SESSION_MISSING, ACCESS_TOKEN_UNAVAILABLE, NETWORK_ERROR,
    SERVER_RESPONSE_FORMAT_UNKOWN;

    public String getCode() {
        return name().toLowerCase().replace('_', '.');
    }
}
