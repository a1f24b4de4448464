/*
 * Defines a fixed set of encryption-mode constants, each carrying the integer value returned by
 * TEnum.getValue, and maps constant names back to those instances. The constructor is private, so
 * no other class can add values beyond the six built in the static block.
 */
package app.discovery;

import java.io.Serializable;

public class EncryptionType implements Serializable, org.apache.thrift.TEnum {
    public static final EncryptionType AUTHENTICATED;
    public static final EncryptionType AUTHENTICATED_EXTERNAL_ENCRYPTION;
    public static final EncryptionType EXTERNAL_ENCRYPTION;
    public static final EncryptionType INTERNAL_ENCRYPTION;
    public static final EncryptionType NO_ENCRYPTION;
    public static final EncryptionType SERVICE_ENCRYPTION;
    private final int value;

    static {
        NO_ENCRYPTION = new EncryptionType(0);
        EXTERNAL_ENCRYPTION = new EncryptionType(1);
        SERVICE_ENCRYPTION = new EncryptionType(2);
        // The values are not contiguous: 3 and 5 through 7 are unused, and 9 equals 8 | 1, the OR
        // of the AUTHENTICATED and EXTERNAL_ENCRYPTION values.
        INTERNAL_ENCRYPTION = new EncryptionType(4);
        AUTHENTICATED = new EncryptionType(8);
        AUTHENTICATED_EXTERNAL_ENCRYPTION = new EncryptionType(9);
    }

    private EncryptionType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Matching is exact and case-sensitive against the constant names, and any unknown name,
     * including null, falls through to a null result that callers have to check.
     */
    public static EncryptionType findByName(String name) {
        if ("NO_ENCRYPTION".equals(name)) {
            return NO_ENCRYPTION;
        }
        if ("EXTERNAL_ENCRYPTION".equals(name)) {
            return EXTERNAL_ENCRYPTION;
        }
        if ("SERVICE_ENCRYPTION".equals(name)) {
            return SERVICE_ENCRYPTION;
        }
        if ("INTERNAL_ENCRYPTION".equals(name)) {
            return INTERNAL_ENCRYPTION;
        }
        if ("AUTHENTICATED".equals(name)) {
            return AUTHENTICATED;
        }
        if ("AUTHENTICATED_EXTERNAL_ENCRYPTION".equals(name)) {
            return AUTHENTICATED_EXTERNAL_ENCRYPTION;
        }
        return null;
    }
}
