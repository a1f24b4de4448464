package com.adobe.adobepass.accessenabler.models.status;

/** Stand-in for the Adobe Pass AccessEnabler's status actions (no registry serves the SDK). */
public enum Action {
    NONE, RETRY, AUTHENTICATION;

    public String getAction() {
        return name().toLowerCase();
    }
}
