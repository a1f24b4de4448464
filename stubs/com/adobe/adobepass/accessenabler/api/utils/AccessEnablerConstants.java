package com.adobe.adobepass.accessenabler.api.utils;

/** Stand-in for the Adobe Pass AccessEnabler's constants: the option names sent with each request. */
public class AccessEnablerConstants {
    public static final String[] validOptions = {"applicationProfile", "ap_vi", "device_info"};
}
