package tv.belsario.api.session;

import tv.belsario.api.ScreenType;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a connected TV. */
public class BelsarioScreen {
    private final ScreenType screenType;
    private final ScreenInfo screenInfo;

    public BelsarioScreen(ScreenType screenType, ScreenInfo screenInfo) {
        this.screenType = screenType;
        this.screenInfo = screenInfo;
    }

    public ScreenType getScreenType() { return screenType; }

    public ScreenInfo getScreenInfo() { return screenInfo; }
}
