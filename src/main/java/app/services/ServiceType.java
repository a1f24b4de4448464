package app.services;

import app.core.ServiceProvider;

/** The service that customises server pipelines, looked up in ServiceLocator by this type. */
public interface ServiceType extends ServiceProvider {
}
