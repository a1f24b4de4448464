package com.adobe.adobepass.accessenabler.api.callback.model;

/** Stand-in for the Adobe Pass AccessEnabler's advanced status (no registry serves the SDK). */
public class AdvancedStatus {
    private final String id;
    private final String message;

    public AdvancedStatus(String id, String message) {
        this.id = id;
        this.message = message;
    }

    @Override
    public String toString() {
        return id + ": " + message;
    }
}
