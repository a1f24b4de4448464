/*
 * Reports whether a Google Cast session is current, treating a null CastContext as no session.
 */
package com.belvavo.android.core.extensions;

import com.google.android.gms.cast.framework.CastContext;

public abstract class CastExtensions {

    public static final boolean isCastSessionActive(CastContext castContext) {
        // A null context short-circuits before getSessionManager is called.
        return (castContext == null || castContext.getSessionManager().getCurrentCastSession() == null) ? false : true;
    }
}
