/*
 * Holds one resource's authorization result as a Gson-mapped model: the resource id, a nullable
 * Boolean verdict, and an optional error Status.
 */
package com.adobe.adobepass.accessenabler.models.decision;

import com.adobe.adobepass.accessenabler.models.status.Status;

import com.google.gson.annotations.Since;

public class Decision {

    /**
     * The constructor leaves this null; it is filled when Gson reads a payload carrying an error.
     */
    @Since(3.6)
    Status error;

    @Since(3.6)
    String id;

    @Since(3.6)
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
