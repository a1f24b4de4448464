/*
 * Describes an error or status outcome with a code, message and action, plus optional details,
 * trace and help link, all filled by Gson from JSON. Predefined constants are built once at class
 * load by formatting statusTemplate with a code, message and action and parsing the text, each
 * with status 0. getContent parses server JSON the same way. When parsing throws, it returns the
 * shared SERVER_RESPONSE_FORMAT_UNKOWN constant instead.
 */
package com.adobe.adobepass.accessenabler.models.status;

import android.util.Log;

import com.google.gson.Gson;

import com.google.gson.annotations.Since;

public class Status {

    private final static String LOG_TAG = "DecisionErrorResponse";

    //Template for the default status values below
    public static final String statusTemplate = "{\"status\": %d,\"code\": \"%s\",\"message\": \"%s\",\"action\": \"%s\"}";

    /**
     * Values are inserted without escaping, so they must hold no double quote or backslash for the
     * formatted text to stay valid JSON.
     */
    public static final Status REQUESTOR_NOT_CONFIGURED = (new Gson()).fromJson(String.format(statusTemplate,
            0,
            Code.REQUESTOR_NOT_CONFIGURED.getCode(),
            Message.REQUESTOR_NOT_CONFIGURED.getMessage(),
            Action.RETRY.getAction()),
            Status.class);

    public static final Status AUTHENTICATION_SESSION_MISSING = (new Gson())
            .fromJson(String.format(statusTemplate,
                    0,
                    Code.AUTHENTICATION_SESSION_MISSING.getCode(),
                    Message.AUTHENTICATION_SESSION_MISSING.getMessage(),
                    Action.AUTHENTICATION.getAction()),
                    Status.class);

    public static final Status ACCESS_TOKEN_UNAVAILABLE = (new Gson())
            .fromJson(String.format(statusTemplate,
                    0,
                    Code.ACCESS_TOKEN_UNAVAILABLE.getCode(),
                    Message.ACCESS_TOKEN_UNAVAILABLE.getMessage(),
                    Action.NONE.getAction()),
                    Status.class);

    public static final Status NETWORK_ERROR = (new Gson())
            .fromJson(String.format(statusTemplate,
                    0,
                    Code.NETWORK_ERROR.getCode(),
                    Message.NETWORK_ERROR.getMessage(),
                    Action.RETRY.getAction()),
                    Status.class);

    public static final Status SERVER_RESPONSE_FORMAT_UNKOWN = (new Gson())
            .fromJson(String.format(statusTemplate,
                    0,
                    Code.SERVER_RESPONSE_FORMAT_UNKOWN.getCode(),
                    Message.SERVER_RESPONSE_FORMAT_UNKOWN.getMessage(),
                    Action.NONE.getAction()),
                    Status.class);

    /**
     * Any exception from Gson, such as malformed JSON, is logged and mapped to the shared
     * SERVER_RESPONSE_FORMAT_UNKOWN instance rather than thrown to the caller.
     */
    public static Status getContent(String jsonContent) {
        try {
            return new Gson().fromJson(jsonContent,
                    Status.class);
        } catch (Exception e) {
            Log.d(Status.LOG_TAG, e.toString());
            Log.d(Status.LOG_TAG, "Error deserializing decision error response.");
            return Status.SERVER_RESPONSE_FORMAT_UNKOWN;
        }
    }

    /**
     * Stays 0 when the JSON omits it; every predefined constant also uses 0.
     */
    @Since(3.6)
    int status;

    @Since(3.6)
    String code;

    @Since(3.6)
    String message;

    @Since(3.6)
    String action;

    /**
     * details, trace and helpUrl are not in statusTemplate, so all predefined constants leave them
     * null.
     */
    @Since(3.6)
    String details;

    @Since(3.6)
    String trace;

    @Since(3.6)
    String helpUrl;

    /**
     * Getters
     */

    public String getAction() {
        return action;
    }

    public String getCode() {
        return code;
    }

    public String getDetails() {
        return details;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getTrace() {
        return trace;
    }
}
