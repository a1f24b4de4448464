package app.discovery;

/** The status-callback interface the registrar tracks callbacks for, next to DiscoveryRpc. */
public abstract class StatusRpc {
}
