package tv.belsario.config.api;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the config service's mode. */
public enum URLMode { PRODUCTION, STAGING }
