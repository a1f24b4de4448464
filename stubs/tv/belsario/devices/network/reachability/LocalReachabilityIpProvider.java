package tv.belsario.devices.network.reachability;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the local network address lookup. */
public class LocalReachabilityIpProvider {
}
