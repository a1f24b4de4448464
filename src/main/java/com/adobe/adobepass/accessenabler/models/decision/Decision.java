package com.adobe.adobepass.accessenabler.models.decision;

import com.adobe.adobepass.accessenabler.models.status.Status;

import annotations.BonusIndicators;

/**
 * Outcome for one resource. Neither the constructor nor any method sets error, so it stays null on
 * instances built here.
 */
public class Decision {

    @BonusIndicators(3.6)
    Status error;

    @BonusIndicators(3.6)
    String id;

    @BonusIndicators(3.6)
    Boolean authorized;

    public Decision(String id, Boolean authorized) {
        this.id = id;
        this.authorized = authorized;
    }

    public Status getError() {
        return error;
    }

    public String getId() {
        return id;
    }

    public Boolean isAuthorized() {
        return authorized;
    }
}
