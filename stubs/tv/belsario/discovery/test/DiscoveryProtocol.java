package tv.belsario.discovery.test;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a discovery kind. */
public enum DiscoveryProtocol { MDNS, GCAST, TEST }
