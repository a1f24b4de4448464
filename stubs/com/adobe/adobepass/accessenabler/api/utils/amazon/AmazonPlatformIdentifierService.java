package com.adobe.adobepass.accessenabler.api.utils.amazon;

/**
 * Stand-in for the Adobe Pass AccessEnabler's Amazon SSO token service: the token comes from Amazon's SSO
 * companion app, which is not present here, so there is none.
 */
public class AmazonPlatformIdentifierService {
    private static final AmazonPlatformIdentifierService instance = new AmazonPlatformIdentifierService();
    private String platformIdentifierToken;

    public static AmazonPlatformIdentifierService getInstance() {
        return instance;
    }

    public String getPlatformIdentifierToken() {
        return platformIdentifierToken;
    }
}
