/*
 * Holds one route record of hardwareAddr, ipv4, ipv6 and uri strings plus two int ports, and
 * encodes it over any Thrift protocol. A string field counts as set when it is non-null. The
 * primitive ports track presence in a two-slot boolean array that the setters, read, the copy
 * constructor, equals, hashCode, write and toString all consult. As a result, equals and hashCode
 * compare presence as well as value. write calls validate before encoding and read calls it after
 * the stop marker, but validate has an empty body.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public class Route implements Serializable, org.apache.thrift.TSerializable {
    /**
     * The string fields use ids 1 to 4 with type 11 (string), and the ports use id 5
     * (unsecurePort) and 6 (securePort) with type 8 (32-bit int); each id and type pair must match
     * the case labels in read.
     */
    private static final org.apache.thrift.protocol.TField HARDWARE_ADDR_DESC = new org.apache.thrift.protocol.TField("hardwareAddr", (byte) 11, (short) 1);
    private static final org.apache.thrift.protocol.TField IPV4_DESC = new org.apache.thrift.protocol.TField("ipv4", (byte) 11, (short) 2);
    private static final org.apache.thrift.protocol.TField IPV6_DESC = new org.apache.thrift.protocol.TField("ipv6", (byte) 11, (short) 3);
    private static final org.apache.thrift.protocol.TField SECURE_PORT_DESC = new org.apache.thrift.protocol.TField("securePort", (byte) 8, (short) 6);
    private static final org.apache.thrift.protocol.TField UNSECURE_PORT_DESC = new org.apache.thrift.protocol.TField("unsecurePort", (byte) 8, (short) 5);
    private static final org.apache.thrift.protocol.TField URI_DESC = new org.apache.thrift.protocol.TField("uri", (byte) 11, (short) 4);
    // [0]: unsecurePort is set, [1]: securePort is set
    private boolean[] __isset_vector;
    public String hardwareAddr;
    public String ipv4;
    public String ipv6;
    /**
     * The ports default to 0, so only the isset flags tell a real 0 from an unset port.
     */
    public int securePort;
    public String uri;
    public int unsecurePort;

    /**
     * For each field, two routes match when both lack it or both hold equal values, with absence
     * meaning null for strings and a false flag for ports. For example, a route whose unsecurePort
     * was set to 0 differs from one where it was never set, although both fields hold 0. A null
     * argument gives false.
     */
    public boolean equals(Route other) {
        if (other == null) {
            return false;
        }
        boolean this_present_hardwareAddr = this.hardwareAddr != null;
        boolean other_present_hardwareAddr = other.hardwareAddr != null;
        if (this_present_hardwareAddr || other_present_hardwareAddr) {
            if (!this_present_hardwareAddr || !other_present_hardwareAddr || !this.hardwareAddr.equals(other.hardwareAddr)) {
                return false;
            }
        }
        boolean this_present_ipv4 = this.ipv4 != null;
        boolean other_present_ipv4 = other.ipv4 != null;
        if (this_present_ipv4 || other_present_ipv4) {
            if (!this_present_ipv4 || !other_present_ipv4 || !this.ipv4.equals(other.ipv4)) {
                return false;
            }
        }
        boolean this_present_ipv6 = this.ipv6 != null;
        boolean other_present_ipv6 = other.ipv6 != null;
        if (this_present_ipv6 || other_present_ipv6) {
            if (!this_present_ipv6 || !other_present_ipv6 || !this.ipv6.equals(other.ipv6)) {
                return false;
            }
        }
        boolean this_present_uri = this.uri != null;
        boolean other_present_uri = other.uri != null;
        if (this_present_uri || other_present_uri) {
            if (!this_present_uri || !other_present_uri || !this.uri.equals(other.uri)) {
                return false;
            }
        }
        // Because the port fields are public, assigning them directly leaves the flag false, so
        // such a value is ignored here, in hashCode and in write.
        boolean this_present_unsecurePort = this.__isset_vector[0];
        boolean other_present_unsecurePort = other.__isset_vector[0];
        if ((this_present_unsecurePort || other_present_unsecurePort) && (!this_present_unsecurePort || !other_present_unsecurePort || this.unsecurePort != other.unsecurePort)) {
            return false;
        }
        boolean this_present_securePort = this.__isset_vector[1];
        boolean other_present_securePort = other.__isset_vector[1];
        if ((this_present_securePort || other_present_securePort) && (!this_present_securePort || !other_present_securePort || this.securePort != other.securePort)) {
            return false;
        }
        return true;
    }

    public String getHardwareAddr() {
        return this.hardwareAddr;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof Route) {
            return equals((Route) that);
        }
        return false;
    }

    public String getIpv4() {
        return this.ipv4;
    }

    public int getSecurePort() {
        return this.securePort;
    }

    public int getUnsecurePort() {
        return this.unsecurePort;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_hardwareAddr = this.hardwareAddr != null;
        builder.append(present_hardwareAddr);
        if (present_hardwareAddr) {
            builder.append(this.hardwareAddr);
        }
        boolean present_ipv4 = this.ipv4 != null;
        builder.append(present_ipv4);
        if (present_ipv4) {
            builder.append(this.ipv4);
        }
        boolean present_ipv6 = this.ipv6 != null;
        builder.append(present_ipv6);
        if (present_ipv6) {
            builder.append(this.ipv6);
        }
        boolean present_uri = this.uri != null;
        builder.append(present_uri);
        if (present_uri) {
            builder.append(this.uri);
        }
        boolean present_unsecurePort = this.__isset_vector[0];
        builder.append(present_unsecurePort);
        if (present_unsecurePort) {
            builder.append(this.unsecurePort);
        }
        boolean present_securePort = this.__isset_vector[1];
        builder.append(present_securePort);
        if (present_securePort) {
            builder.append(this.securePort);
        }
        return builder.toHashCode();
    }

    public String getUri() {
        return this.uri;
    }

    public boolean isSetIpv4() {
        return this.ipv4 != null;
    }

    /**
     * This reports the flag only, so a port that was never set reads false here even though
     * getSecurePort returns 0.
     */
    public boolean isSetSecurePort() {
        return this.__isset_vector[1];
    }

    public boolean isSetUnsecurePort() {
        return this.__isset_vector[0];
    }

    /**
     * Passing null to a string setter makes that field absent, with the same effect as the
     * matching unset method.
     */
    public void setHardwareAddr(String hardwareAddr) {
        this.hardwareAddr = hardwareAddr;
    }

    public void setIpv4(String ipv4) {
        this.ipv4 = ipv4;
    }

    public void setIpv6(String ipv6) {
        this.ipv6 = ipv6;
    }

    /**
     * Setting a port also marks it present, which is what makes write emit it and equals, hashCode
     * and toString count it.
     */
    public void setSecurePort(int securePort) {
        this.securePort = securePort;
        this.__isset_vector[1] = true;
    }

    public void setUnsecurePort(int unsecurePort) {
        this.unsecurePort = unsecurePort;
        this.__isset_vector[0] = true;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void unsetHardwareAddr() {
        this.hardwareAddr = null;
    }

    public void unsetUri() {
        this.uri = null;
    }

    /**
     * The flag array must be allocated in every constructor, since equals, hashCode, write and
     * toString index it without a null check; both flags start false.
     */
    public Route() {
        this.__isset_vector = new boolean[2];
    }

    /**
     * The flags are copied first so presence matches the source, and String fields are immutable,
     * so sharing their references still gives an independent copy. A null argument fails with a
     * NullPointerException at the array copy.
     */
    public Route(Route other) {
        this.__isset_vector = new boolean[2];
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        if (other.hardwareAddr != null) {
            this.hardwareAddr = other.hardwareAddr;
        }
        if (other.ipv4 != null) {
            this.ipv4 = other.ipv4;
        }
        if (other.ipv6 != null) {
            this.ipv6 = other.ipv6;
        }
        if (other.uri != null) {
            this.uri = other.uri;
        }
        this.unsecurePort = other.unsecurePort;
        this.securePort = other.securePort;
    }

    /**
     * This delegates to the copy constructor, so it keeps both the values and the presence flags.
     */
    public Route deepCopy() {
        return new Route(this);
    }

    // Reads the struct; fields with an unknown id or unexpected type are skipped
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == (byte) 0) {
                iprot.readStructEnd();
                // validate runs only after the stop marker and readStructEnd, so it sees the fully
                // read state.
                validate();
                return;
            }
            // A repeated field id overwrites the earlier value, so the last occurrence on the wire
            // wins.
            switch (field.id) {
                case (short) 1:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.hardwareAddr = iprot.readString();
                    break;
                case (short) 2:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.ipv4 = iprot.readString();
                    break;
                case (short) 3:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.ipv6 = iprot.readString();
                    break;
                case (short) 4:
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.uri = iprot.readString();
                    break;
                case (short) 5:
                    if (field.type != (byte) 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // Reading a port sets its flag, so a port that arrives as 0 still counts as
                    // set afterwards.
                    this.unsecurePort = iprot.readI32();
                    this.__isset_vector[0] = true;
                    break;
                case (short) 6:
                    if (field.type != (byte) 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.securePort = iprot.readI32();
                    this.__isset_vector[1] = true;
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    // Writes the struct; only fields that are set are written
    @Override
    public void write(TProtocol oprot) throws TException {
        // validate runs before writeStructBegin, so any exception it throws comes before any
        // output has started.
        validate();
        oprot.writeStructBegin(new TStruct("Route"));
        if (this.hardwareAddr != null && this.hardwareAddr != null) {
            oprot.writeFieldBegin(HARDWARE_ADDR_DESC);
            oprot.writeString(this.hardwareAddr);
            oprot.writeFieldEnd();
        }
        if (this.ipv4 != null && this.ipv4 != null) {
            oprot.writeFieldBegin(IPV4_DESC);
            oprot.writeString(this.ipv4);
            oprot.writeFieldEnd();
        }
        if (this.ipv6 != null && this.ipv6 != null) {
            oprot.writeFieldBegin(IPV6_DESC);
            oprot.writeString(this.ipv6);
            oprot.writeFieldEnd();
        }
        if (this.uri != null && this.uri != null) {
            oprot.writeFieldBegin(URI_DESC);
            oprot.writeString(this.uri);
            oprot.writeFieldEnd();
        }
        // Ports are written only when flagged, and fields go out in id order 1 to 6.
        if (this.__isset_vector[0]) {
            oprot.writeFieldBegin(UNSECURE_PORT_DESC);
            oprot.writeI32(this.unsecurePort);
            oprot.writeFieldEnd();
        }
        if (this.__isset_vector[1]) {
            oprot.writeFieldBegin(SECURE_PORT_DESC);
            oprot.writeI32(this.securePort);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Only present fields are listed, and first decides whether a comma separator goes before
        // each entry. For example, a route with only ipv4 "a" and securePort 443 prints
        // "Route(ipv4:a, securePort:443)", and an empty route prints "Route()".
        boolean first = true;
        StringBuffer sb = new StringBuffer("Route(");
        if (this.hardwareAddr != null) {
            sb.append("hardwareAddr:");
            if (this.hardwareAddr == null) {
                sb.append("null");
            } else {
                sb.append(this.hardwareAddr);
            }
            first = false;
        }
        if (this.ipv4 != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ipv4:");
            if (this.ipv4 == null) {
                sb.append("null");
            } else {
                sb.append(this.ipv4);
            }
            first = false;
        }
        if (this.ipv6 != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ipv6:");
            if (this.ipv6 == null) {
                sb.append("null");
            } else {
                sb.append(this.ipv6);
            }
            first = false;
        }
        if (this.uri != null) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("uri:");
            if (this.uri == null) {
                sb.append("null");
            } else {
                sb.append(this.uri);
            }
            first = false;
        }
        if (this.__isset_vector[0]) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("unsecurePort:");
            sb.append(this.unsecurePort);
            first = false;
        }
        if (this.__isset_vector[1]) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securePort:");
            // first is not updated here because securePort is the last field printed.
            sb.append(this.securePort);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * With an empty body, read and write accept any mix of set and unset fields.
     */
    public void validate() {
    }
}
