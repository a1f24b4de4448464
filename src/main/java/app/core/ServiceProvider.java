package app.core;

/** A service that ServiceLocator hands out by its interface. */
public interface ServiceProvider {
}
