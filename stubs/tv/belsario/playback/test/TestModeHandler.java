package tv.belsario.playback.test;

import tv.belsario.discovery.test.TestDeviceRegistry;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): test mode: it registers the test devices while on. */
public class TestModeHandler {
    public void start() {
        TestDeviceRegistry.getInstance().start();
    }

    public void stop() {
        TestDeviceRegistry.getInstance().stop();
    }
}
