package tv.belsario.connection;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the connection monitor. */
public class ConnectionMonitor {
}
