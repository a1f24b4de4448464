package tv.belsario.discovery.model.device;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a TV found on the local network. */
public class Device {
    public String ipAddress;
    public String name;
    public String displayName;
    public String uniqueId;

    /** Drops the leading slash and the IPv6 scope from the address. */
    public void normalize() {
        if (ipAddress == null) return;
        if (ipAddress.startsWith("/")) ipAddress = ipAddress.substring(1);
        int scope = ipAddress.indexOf('%');
        if (scope >= 0) ipAddress = ipAddress.substring(0, scope);
    }
}
