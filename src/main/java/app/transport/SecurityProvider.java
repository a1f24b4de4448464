package app.transport;

import app.core.ServiceProvider;

/**
 * Service whose presence is checked before creating secure transports.
 */
public interface SecurityProvider extends ServiceProvider {

}
