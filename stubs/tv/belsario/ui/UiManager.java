package tv.belsario.ui;

import android.app.Activity;

import tv.belsario.api.BelsarioRequest;
import tv.belsario.api.LayoutsConfig;
import tv.belsario.api.SmartPlayOptions;
import tv.belsario.ui.flows.state.help.SmartHelpState;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the SDK's overlay screens. The device picker has no TV to offer, so a play request is sent back to the phone. */
public class UiManager {
    private static final UiManager instance = new UiManager();
    private static LayoutsConfig layoutsConfig;
    private final SmartHelpState smartHelpState = new SmartHelpState();
    private final OverlayManager overlayManager = new OverlayManager();

    public static UiManager getInstance() {
        return instance;
    }

    public static void setLayoutsConfig(LayoutsConfig config) {
        layoutsConfig = config;
    }

    public OverlayManager getOverlayManager() {
        return overlayManager;
    }

    public SmartHelpState getSmartHelpState() {
        return smartHelpState;
    }

    public class OverlayManager {
        private Activity shownOn;

        public void startSmartPlay(Activity activity, BelsarioRequest request, SmartPlayOptions options) {
            smartHelpState.getPlaybackState().setRequest(request);
            tv.belsario.api.BelsarioContext.getInstance().fallbackToPhone(activity, request.getAppVideo(),
                    request.getStartPosition(), true, new tv.belsario.api.BelsarioStatus(2));
        }

        public void showSmartHelp(Activity activity) {
            shownOn = activity;
        }

        public void dismiss(Activity activity) {
            if (shownOn == activity) shownOn = null;
        }

        public void onAuthCompleted(Activity activity) {
        }
    }
}
