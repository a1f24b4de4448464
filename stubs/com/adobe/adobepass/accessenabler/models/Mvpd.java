package com.adobe.adobepass.accessenabler.models;

/** Stand-in for the Adobe Pass AccessEnabler's TV provider (MVPD) model. */
public class Mvpd {
    private final String id;

    public Mvpd(String id) {
        this.id = id;
    }

    /** The stand-in signs in no temp-pass provider. */
    public boolean isTempPass() {
        return false;
    }

    public String getId() {
        return id;
    }
}
