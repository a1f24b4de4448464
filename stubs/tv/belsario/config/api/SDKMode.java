package tv.belsario.config.api;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the mode the fetched config sets. */
public enum SDKMode { ENABLED, DISABLED }
