/*
 * Picks a parser by service type string and keeps one per type in a static map. parseService tries
 * the cache first; on a miss it builds a parser for a known type, caches it and uses it, and for
 * any other type returns null, which MdnsDiscoverer treats as nothing to register.
 */
package tv.belsario.discovery.mdns.parser;

import android.net.nsd.NsdServiceInfo;

import java.util.HashMap;
import java.util.Map;

import tv.belsario.discovery.model.device.Device;
import tv.belsario.discovery.model.device.DeviceType;

public class ParserFactory {
    /**
     * Only known types are ever stored, so an unknown type goes through createParserFor on every
     * call.
     */
    static final Map<String, ServiceParser> parserCache = new HashMap<>();

    static ServiceParser createParserFor(final String serviceType) {

        if (DeviceType.AIRPLAY.serviceType.equals(serviceType)) {
            return new AirplayServiceParser();
        } else if (DeviceType.TIVO.serviceType.equals(serviceType)) {
            return new TivoServiceParser();
        } else if (DeviceType.VIZIOCAST.serviceType.equals(serviceType)) {
            return new VizioServiceParser();
        }
        return null;
    }

    public static Device parseService(final NsdServiceInfo serviceInfo) {
        String serviceType = serviceInfo.getServiceType();
        // Lookup and store are separate locked steps, so two callers missing at once each build a
        // parser and the later put replaces the earlier; the shown parsers hold no per-call state,
        // so either one serves.
        ServiceParser parser = getCachedParser(serviceType);

        if (parser != null) {
            return parser.parse(serviceInfo);
        } else {
            parser = createParserFor(serviceType);
            if (parser != null) {
                cacheParser(serviceType, parser);
                return parser.parse(serviceInfo);
            } else {
                return null;
            }
        }
    }

    private static synchronized void cacheParser(final String serviceType, final ServiceParser parser) {
        parserCache.put(serviceType, parser);
    }

    private static synchronized ServiceParser getCachedParser(final String serviceType) {
        return parserCache.get(serviceType);
    }
}
