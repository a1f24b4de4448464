package app.network;

import android.util.Log;

import app.discovery.Route;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;

import connection.StringUtil;

/**
 * Utility to help build routes
 */
public abstract class RouteUtil {
    /**
     * With no hardware address, a null result means the IP was missing or could not be parsed.
     */
    public static Route buildRouteInfo(String ipAddress) {
        //Null hardwareAddr
        return buildRouteInfo(null, ipAddress);
    }

    /**
     * Method to build the route info from address information
     *
     * @param hardwareAddr Hardware Address associated with the network address
     * @param networkAddress ip address of the connection
     * @return route to the provided addresses, null if route cannot be made because address is null
     */
    public static Route buildRouteInfo( String hardwareAddr, String networkAddress) {
        //Default values
        String ipv4 = null;
        String ipv6 = null;

        //If a wifi address is specified, determine which version of ip it is
        try {
            // getByName(null) returns a loopback address instead of failing, so the null check
            // below keeps a missing address from being recorded as loopback.
            InetAddress addr = InetAddress.getByName(networkAddress);

            if (networkAddress != null)
            {
                if (addr instanceof Inet4Address)
                {
                    ipv4 = networkAddress;
                }
                else if (addr instanceof Inet6Address)
                {
                    ipv6 = networkAddress;
                }
            }
        }
        catch (Exception ex)
        {
            // After a failure both IP fields stay null, and a route can still be built from the
            // hardware address alone.
            Log.e("WhisperLink - RouteUtil", "Exception setting ipv4 or ipv6 address", ex);
        }

        //No route if the addresses are not set
        if( StringUtil.isEmpty(ipv4)&&
            StringUtil.isEmpty(ipv6)&&
            StringUtil.isEmpty(hardwareAddr))
        {
            // At least one of the three values must be non-empty for a route to exist.
            return null;
        }

        Route route = new Route();
        route.setHardwareAddr(hardwareAddr);
        route.setIpv4(ipv4);
        route.setIpv6(ipv6);
        return route;
    }

    /**
     * Determine if the interface name is a wifi interface,
     * such as wlan0 or eth0
     */
    public static boolean isWifiInterface(String interfaceName) {
        if( StringUtil.isEmpty(interfaceName)) {
            return false;
        }
        // Keep this pattern in step with DeviceUtil.getWifiIpAddress.
        return interfaceName.matches("(?i)(wlan|eth).*");
    }
}
