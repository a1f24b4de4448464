package com.adobe.adobepass.accessenabler.services.individualization;

import android.provider.Settings;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;

/** Stand-in for the Adobe Pass AccessEnabler's device identity service: the system user agent and device id. */
public class IndividualizationService {
    public static final String USER_AGENT = System.getProperty("http.agent");
    private static final IndividualizationService instance = new IndividualizationService();

    public static IndividualizationService getInstance() {
        return instance;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(AccessEnabler.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
