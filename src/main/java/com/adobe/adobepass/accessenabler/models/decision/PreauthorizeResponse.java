/*
 * Groups per-resource Decision results with an optional error Status; each setter returns this so
 * a response can be filled in one chained expression.
 */
package com.adobe.adobepass.accessenabler.models.decision;

import com.adobe.adobepass.accessenabler.models.status.Status;

import java.util.ArrayList;

import com.google.gson.annotations.Since;

public class PreauthorizeResponse {

    @Since(3.6)
    Status error;

    @Since(3.6)
    ArrayList<Decision> resources;

    public ArrayList<Decision> getResources() {
        return resources;
    }

    /**
     * Returns the error field; the getter and the field are named differently.
     */
    public Status getStatus() {
        return error;
    }

    public PreauthorizeResponse setDecisions(ArrayList<Decision> decisions) {
        this.resources = decisions;
        return this;
    }

    public PreauthorizeResponse setStatus(Status error) {
        this.error = error;
        return this;
    }
}
