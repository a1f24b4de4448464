/*
 * Answers connection questions about one service Description: the name is its sid, and each check
 * reads one field of the description through a flag test or WhisperLinkUtil.
 */
package app.service;

import app.discovery.AccessLevel;
import app.discovery.ConnectionFlags;
import app.discovery.Description;
import connection.BitFlagsKt;
import connection.WhisperLinkUtil;

/** What a service description asks of the connections to it. */
public class ServiceDescriptor {
    private final Description description;

    public ServiceDescriptor(Description description) {
        this.description = description;
    }

    public String getName() {
        return description.getSid();
    }

    public boolean requiresSymmetricDiscovery() {
        return BitFlagsKt.matches(description.getFlags(), ConnectionFlags.REQUIRE_SYMMETRIC_DISCOVERY);
    }

    public boolean isLocalOnly() {
        // The access level is tested as bit flags with the same helper as the connection flags.
        return BitFlagsKt.matches(description.getAccessLevel(), AccessLevel.LOCAL);
    }

    public boolean isSecure() {
        // Secure here means the description's security setting needs external encryption, as
        // WhisperLinkUtil judges it.
        return WhisperLinkUtil.requiresExternalEncryption(description.getSecurity());
    }
}
