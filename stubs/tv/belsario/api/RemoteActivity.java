package tv.belsario.api;

import android.app.Activity;
import android.os.Bundle;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the TV remote-control screen; with no TV connected it closes at once. */
public class RemoteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BelsarioContext.getInstance().getSessionManager() == null
                || BelsarioContext.getInstance().getSessionManager().getCurrentSession() == null) finish();
    }
}
