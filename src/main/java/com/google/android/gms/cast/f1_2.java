/*
 * Connection result for a failed request that carries only the given status; every other getter
 * returns null or false.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

final class f1_2
    implements Cast.ApplicationConnectionResult
{

    final Status a;

    @Override
    public final ApplicationMetadata getApplicationMetadata()
    {
        return null;
    }

    @Override
    public final String getApplicationStatus()
    {
        return null;
    }

    @Override
    public final String getSessionId()
    {
        return null;
    }

    @Override
    public final Status getStatus()
    {
        // This is the only getter that reflects what the constructor received.
        return a;
    }

    @Override
    public final boolean getWasLaunched()
    {
        return false;
    }

    f1_2(g1_2 request, Status status1)
    {
        a = status1;
    }
}
