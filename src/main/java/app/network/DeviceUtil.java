package app.network;

import connection.Log2;
import connection.StringHasher;
import connection.StringUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Miscellaneous Device utilities
 */
public abstract class DeviceUtil {

    /**
     * Only the code in this class is shown; keep each list in step with whatever compares device
     * names against it.
     */
    private static final String SUPPORTED_DEVICES[] = new String[] {
        "soho",
        "apollo",
        "thor",
        "ariel",
        "full_ariel",
        "saturn",
        "thebes",
        "ford"
    };

    private static final String KODIAK_DEVICES[] = new String[] {
        "kodiak"
    };

    private static final String KODIAK_BOARDS[] = new String[] {
        "kodiak",
    };

    private static String TAG = "DeviceUtil";

    /**
     * Generate a short id based on the provided deviceId
     * @return short device id
     */
    public static String getShortDeviceId(String deviceId) {
        // Null or empty ids return null instead of hashing an empty value.
        if( StringUtil.isEmpty(deviceId)) {
            return null;
        }
        String encodedId = StringHasher.hash(deviceId);
        // Keeps at most the first 12 characters: a 40-character hash yields 12, and an 8-character
        // hash is returned whole.
        int maxLen = encodedId.length() > 12 ? 12 : encodedId.length();
        return encodedId.substring(0, maxLen);
    }

    /**
     * Get the local address using a regex to parse locally. Return first address that meets criteria:
     * name matches regex, not a loopback, not a link local, IPv4.
     * @return local address ip if found or null
     */
    private static String findLocalIpAddress(String ifNameRegex) {
        // The first match wins, so the result depends on the order the platform lists interfaces
        // and their addresses.
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                String interfaceName = intf.getName();
                // matches() must cover the whole name, so the regex has to describe the full
                // interface name, not just part of it.
                if( StringUtil.isEmpty(interfaceName) ||
                        !interfaceName.matches(ifNameRegex)) {
                        continue;
                }
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();

                    // Loopback, link-local and IPv6 addresses are passed over; the first remaining
                    // IPv4 address is returned.
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        if (inetAddress instanceof Inet4Address) {
                            Log2.debug(TAG, "ip address=" + inetAddress.getHostAddress());
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }

        } catch (SocketException | NullPointerException ex) {
            // Both kinds of failure are logged and end in null, the same result as finding no
            // address.
            Log2.error(TAG, "getLocalIPAddress() failed", ex);
        }
        return null;
    }
    
    /**
     * Get the ip address of a wlan or eth interface
     */
    public static String getWifiIpAddress() {
        // Case-insensitive prefix match: "wlan0" and "ETH1" qualify, "rmnet0" does not.
        // RouteUtil.isWifiInterface uses the same pattern.
        return findLocalIpAddress("(?i)(wlan|eth).*");
    }

    /**
     * Convert a byte array to a colon delimited hex string
     */
    public static String formatMacAddress(byte[] addr) {
        // Null in gives null out; an empty array gives "".
        if(addr == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for( byte a : addr) {
            if( sb.length() > 0) {
                sb.append(':');
            }
            // %02x prints each byte unsigned and two digits wide, so {0x0a, -1} becomes "0a:ff".
            sb.append(String.format("%02x", a));
        }
        return sb.toString();
    }
}
