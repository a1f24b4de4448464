package com.adobe.adobepass.accessenabler.services.regcode;

/**
 * Stand-in for the Adobe Pass AccessEnabler's registration code service: a code comes only from the provider
 * service, which has no host here, so none is fetched.
 */
public class RegCodeService {
    private static final RegCodeService instance = new RegCodeService();
    private String registrationCode;

    public static RegCodeService getInstance() {
        return instance;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }
}
