/*
 * Api client builder whose buildClient creates an r2_2 from the context, looper, client settings
 * and both connection callbacks.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.cast.r2_2;

final class c_2 extends com.google.android.gms.common.api.Api.AbstractClientBuilder
{
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientsettings, Object obj, GoogleApiClient.ConnectionCallbacks connectioncallbacks, GoogleApiClient.OnConnectionFailedListener onconnectionfailedlistener)
    {
        // A new r2_2 is made on every call; the builder keeps no state between calls.
        return new r2_2(context, looper, clientsettings, connectioncallbacks, onconnectionfailedlistener);
    }

    c_2()
    {
    }
}
