package core;

import app.discovery.Description;
import org.apache.thrift.TProcessor;

/**
 * A system service of the discovery layer: it starts and stops, serves its calls through the
 * processor createStub makes, and names the callback interfaces it tracks.
 */
public abstract class ServiceBase {
    protected abstract Class[] getTrackedInterfaces();

    public abstract Object getService();

    public abstract TProcessor createStub();

    public abstract Description getSystemDescription();

    public abstract void startDiscovery();

    public abstract void stop();

    public abstract void onStop();
}
