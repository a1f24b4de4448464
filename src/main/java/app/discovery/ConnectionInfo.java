/*
 * Holds two Device structs, a string and an int, and moves them to and from a Thrift protocol
 * stream by field id. read fills the members from a stream and write emits them. Both run
 * validate, read at its end and write at its start. isEqualTo, equals and hashCode compare by
 * content, treating a null reference member as absent. Null reference members are left out of the
 * output, but connectionInfoVersion is written every time, so a reader always receives field 4.
 */
package app.discovery;

import java.io.Serializable;

public class ConnectionInfo implements Serializable, org.apache.thrift.TSerializable {

    public ConnectionInfo() {
    }

    // Field type codes: 0 = stop, 8 = i32, 11 = string, 12 = struct.
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Reads fields until a stop marker, then runs validate. A member is only overwritten when
        // its field arrives, so calling read on a reused instance leaves fields missing from the
        // stream at their previous values.
        org.apache.thrift.protocol.TField field;
        iprot.readStructBegin();
        while (true)
        {
            // The header's id picks the member, and its type is checked against the code that
            // member expects.
            field = iprot.readFieldBegin();
            if (field.type == 0) { 
                break;
            }
            switch (field.id)
            {
                case 1:
                    // If the type code differs from the expected one, the field is handed to TProtocolUtil.skip
                    // like an unknown id and this member stays unchanged.
                    if (field.type == 12) {
                        // A fresh Device is built for each struct field, so an earlier destination
                        // object is replaced rather than updated in place.
                        destination = new Device();
                        destination.read(iprot);
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 12) {
                        source = new Device();
                        source.read(iprot);
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        sourceServicesHash = iprot.readString();
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        connectionInfoVersion = iprot.readI32();
                        // Marks the presence bit for connectionInfoVersion; index 0 is the only
                        // slot in the array.
                        boolean[] __this__isset_vector = __isset_vector;
                        __this__isset_vector[0] = true;
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Each loop pass pairs readFieldBegin with readFieldEnd, including passes that only
            // skipped a field.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // validate has an empty body here, so read adds no checks after decoding.
        validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Fields go out in id order 1 to 4 through the static TField headers, which carry the same
        // ids and type codes that read matches on.
        validate();

        oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("ConnectionInfo"));
        // A null destination writes nothing, so the reader sees no field 1 and keeps its own
        // value.
        if (destination != null) {
            oprot.writeFieldBegin(DESTINATION_FIELD);
            destination.write(oprot);
            oprot.writeFieldEnd();
        }
        if (source != null) {
            oprot.writeFieldBegin(SOURCE_FIELD);
            source.write(oprot);
            oprot.writeFieldEnd();
        }
        if (sourceServicesHash != null) {
            oprot.writeFieldBegin(SOURCE_SERVICES_HASH_FIELD);
            oprot.writeString(sourceServicesHash);
            oprot.writeFieldEnd();
        }
        // Written unconditionally without consulting the presence bit, so a version that was never
        // set goes out as 0.
        oprot.writeFieldBegin(CONNECTION_INFO_VERSION_FIELD);
        oprot.writeI32(connectionInfoVersion);
        oprot.writeFieldEnd();
        // This stop field is what ends a reader's loop in read.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void validate() {
    }

    /**
     * Compares member by member. A reference member counts as present when non-null, and the
     * objects differ if exactly one side has it, or if both have it with unequal values. Devices
     * use deepEquals, the string uses equals and the int uses !=. Example: destination null on
     * both sides with all else equal gives true, while destination null on only one side gives
     * false.
     */
    public boolean isEqualTo(ConnectionInfo that) {
        if (that == null) {
            return false;
        }

        boolean this_present_destination = true && (this.destination != null);
        boolean that_present_destination = true && (that.destination != null);
        if (this_present_destination || that_present_destination) {
            if (!(this_present_destination && that_present_destination)) {
                return false;
            }
            if (!this.destination.deepEquals(that.destination)) {
                return false;
            }
        }

        boolean this_present_source = true && (this.source != null);
        boolean that_present_source = true && (that.source != null);
        if (this_present_source || that_present_source) {
            if (!(this_present_source && that_present_source)) {
                return false;
            }
            if (!this.source.deepEquals(that.source)) {
                return false;
            }
        }

        boolean this_present_sourceServicesHash = true && (this.sourceServicesHash != null);
        boolean that_present_sourceServicesHash = true && (that.sourceServicesHash != null);
        if (this_present_sourceServicesHash || that_present_sourceServicesHash) {
            if (!(this_present_sourceServicesHash && that_present_sourceServicesHash)) {
                return false;
            }
            if (!this.sourceServicesHash.equals(that.sourceServicesHash)) {
                return false;
            }
        }

        // Both flags are constant true, so this block reduces to comparing the two ints.
        boolean this_present_connectionInfoVersion = true;
        boolean that_present_connectionInfoVersion = true;
        if (this_present_connectionInfoVersion || that_present_connectionInfoVersion) {
            if (!(this_present_connectionInfoVersion && that_present_connectionInfoVersion)) {
                return false;
            }
            if (this.connectionInfoVersion != that.connectionInfoVersion) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns false for null and for objects that are not ConnectionInfo instances, and otherwise
     * delegates to isEqualTo.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ConnectionInfo) {
            return isEqualTo((ConnectionInfo) that);
        }
        return false;
    }

    public int getConnectionInfoVersion() {
        return connectionInfoVersion;
    }

    public Device getDestination() {
        return destination;
    }

    public Device getSource() {
        return source;
    }

    public String getSourceServicesHash() {
        return sourceServicesHash;
    }

    /**
     * Besides storing the value, sets bit 0 of the presence array, the same bit read sets when
     * field 4 arrives.
     */
    public void setConnectionInfoVersion(int connectionInfoVersion) {
        this.connectionInfoVersion = connectionInfoVersion;
        boolean[] __this__isset_vector = __isset_vector;
        __this__isset_vector[0] = true;
    }

    public void setDestination(Device destination) {
        this.destination = destination;
    }

    public void setSource(Device source) {
        this.source = source;
    }

    public void setSourceServicesHash(String sourceServicesHash) {
        this.sourceServicesHash = sourceServicesHash;
    }

    /**
     * Appends a presence boolean before each member's value, so a null member contributes only
     * false. connectionInfoVersion always contributes true, then its value.
     */
    public int hashCode() {
        org.apache.commons.lang3.builder.HashCodeBuilder builder = new org.apache.commons.lang3.builder.HashCodeBuilder();

        boolean present_destination = (destination != null);
        builder.append(present_destination);
        if (present_destination)
            builder.append(destination);
        boolean present_source = (source != null);
        builder.append(present_source);
        if (present_source)
            builder.append(source);
        boolean present_sourceServicesHash = (sourceServicesHash != null);
        builder.append(present_sourceServicesHash);
        if (present_sourceServicesHash)
            builder.append(sourceServicesHash);
        boolean present_connectionInfoVersion = true;
        builder.append(present_connectionInfoVersion);
        if (present_connectionInfoVersion)
            builder.append(connectionInfoVersion);

        return builder.toHashCode();
    }

    /**
     * Builds "ConnectionInfo(destination:..., source:..., sourceServicesHash:...,
     * connectionInfoVersion:N)". Null members print as the word null, and Devices print through
     * their own toString.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer("ConnectionInfo(");

        ret.append("destination:");
        if (this.destination == null) {
            ret.append("null");
        } else {
            ret.append(this.destination);
        }

        ret.append(", ");
        ret.append("source:");
        if (this.source == null) {
            ret.append("null");
        } else {
            ret.append(this.source);
        }

        ret.append(", ");
        ret.append("sourceServicesHash:");
        if (this.sourceServicesHash == null) {
            ret.append("null");
        } else {
            ret.append(this.sourceServicesHash);
        }

        ret.append(", ");
        ret.append("connectionInfoVersion:");
        ret.append(this.connectionInfoVersion);
        ret.append(")");
        return ret.toString();
    }

    /**
     * Each header pairs a name with the Thrift type code and field id that read switches on.
     * Changing an id or a code here without changing read breaks round trips.
     */
    private static final org.apache.thrift.protocol.TField DESTINATION_FIELD = new org.apache.thrift.protocol.TField("destination", (byte) 12, (short) 1);
    private static final org.apache.thrift.protocol.TField SOURCE_FIELD = new org.apache.thrift.protocol.TField("source", (byte) 12, (short) 2);
    private static final org.apache.thrift.protocol.TField SOURCE_SERVICES_HASH_FIELD = new org.apache.thrift.protocol.TField("sourceServicesHash", (byte) 11, (short) 3);
    private static final org.apache.thrift.protocol.TField CONNECTION_INFO_VERSION_FIELD = new org.apache.thrift.protocol.TField("connectionInfoVersion", (byte) 8, (short) 4);

    public Device destination;
    public Device source;
    public String sourceServicesHash;
    public int connectionInfoVersion;

    /**
     * Holds a single presence bit, index 0, for connectionInfoVersion; it is set by read and by
     * setConnectionInfoVersion.
     */
    private boolean[] __isset_vector = new boolean[1];
}
