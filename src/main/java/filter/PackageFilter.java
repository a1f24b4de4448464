package filter;

import app.core.ServiceProvider;

/** Decides which app packages may offer services that need security. */
public interface PackageFilter extends ServiceProvider {
    boolean isAllowed(String packageName);
}
