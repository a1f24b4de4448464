package com.adobe.adobepass.accessenabler.models.status;

/** Stand-in for the Adobe Pass AccessEnabler's status messages (no registry serves the SDK). */
public enum Message {
    REQUESTOR_NOT_CONFIGURED("The requestor is not configured."),
    AUTHENTICATION_SESSION_MISSING("No authentication session was found."),
    ACCESS_TOKEN_UNAVAILABLE("No access token is available."),
    NETWORK_ERROR("The request failed on the network."),
    SERVER_RESPONSE_FORMAT_UNKOWN("The server response has an unknown format.");

    private final String message;

    Message(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
