/*
 * Carries the inputs for a preauthorization call: the resource list, the delegate to notify, and
 * flags for local and remote cache use. Callers assemble it through the nested Builder. Its
 * build() copies the fields into a new request by reference, so the built request shares the
 * builder's features set and resource list. A later disableFeatures call on the same builder
 * therefore also changes a request already built.
 */
package com.adobe.adobepass.accessenabler.models.decision;

import com.adobe.adobepass.accessenabler.api.IAccessEnablerDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public class PreauthorizeRequest {
    private ArrayList<String> resources;
    private HashSet<FEATURE> features;
    private IAccessEnablerDelegate delegate;

    /**
     * Reads the set handed over by the builder, so both features report true unless disabled
     * there.
     */
    public Boolean hasFeature(FEATURE feature) {
        return features.contains(feature);
    }

    public enum FEATURE {
        LOCAL_CACHE,
        REMOTE_CACHE
    }

    public static class Builder {
        private ArrayList<String> resources;
        /**
         * Starts with both features enabled, so a request has them on unless disableFeatures
         * removes them.
         */
        private HashSet<FEATURE> features = new HashSet<>(Arrays
                .asList(FEATURE.LOCAL_CACHE, FEATURE.REMOTE_CACHE));
        private IAccessEnablerDelegate delegate;

        public PreauthorizeRequest build() {
            PreauthorizeRequest preauthorizeRequest = new PreauthorizeRequest();
            preauthorizeRequest.resources = this.resources;
            preauthorizeRequest.features = this.features;
            preauthorizeRequest.delegate = this.delegate;
            return preauthorizeRequest;
        }

        /**
         * Removing a feature that is already absent changes nothing, and calling this with no
         * arguments leaves the set as it is.
         */
        public Builder disableFeatures(FEATURE... features) {
            for (FEATURE feature : features) {
                this.features.remove(feature);
            }
            return this;
        }



        public Builder setResources(ArrayList<String> requestedResources) {
            // A null list fails here with a NullPointerException, but if setResources is never
            // called, build() leaves resources null.
            Objects.requireNonNull(requestedResources);
            this.resources = requestedResources;
            return this;
        }

        public Builder setDelegate(final IAccessEnablerDelegate delegate) {
            this.delegate = delegate;
            return this;
        }
    }

    private PreauthorizeRequest() {
    }

    public IAccessEnablerDelegate getDelegate() {
        return delegate;
    }

    public ArrayList<String> getResources() {
        return resources;
    }
}
