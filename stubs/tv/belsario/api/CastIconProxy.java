package tv.belsario.api;

import android.content.Context;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the cast icon's holder. */
public class CastIconProxy {
    private final Context context;

    public CastIconProxy(Context context) {
        this.context = context;
    }
}
