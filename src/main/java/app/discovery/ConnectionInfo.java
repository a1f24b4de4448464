package app.discovery;

import java.io.Serializable;

/**
 * Struct of two Device structs, a string and an i32. The object fields count as absent when null.
 * connectionInfoVersion has no absent state, so writing, equality, hashing and toString always
 * include it.
 */
public class ConnectionInfo implements Serializable, org.a.a.d_2 {

    public ConnectionInfo() {
    }

    // Field type codes: 0 = stop, 8 = i32, 11 = string, 12 = struct.
    @Override
    public void b(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
        org.a.a.b.d_2 field;
        iprot.t();
        // Reads until a field with type 0. Fields missing from the stream keep whatever value this
        // object held before the call, since nothing is reset first.
        while (true)
        {
            field = iprot.f();
            if (field.b == 0) { 
                break;
            }
            // Case numbers match the ids in the field constants at the end of the class. Changing
            // only one side makes that field look unknown to the reader.
            switch (field.c)
            {
                case 1:
                    // If the type code differs from the expected one, the field is handed to l_2.a
                    // like an unknown id and this member stays unchanged.
                    if (field.b == 12) {
                        // A new Device is built for each occurrence, so if an id repeats in the
                        // stream the last one wins.
                        destination = new Device();
                        destination.b(iprot);
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 12) {
                        source = new Device();
                        source.b(iprot);
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 3:
                    if (field.b == 11) {
                        sourceServicesHash = iprot.s();
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 4:
                    if (field.b == 8) {
                        connectionInfoVersion = iprot.i();
                        // Index 0 of __isset_vector records that connectionInfoVersion came from
                        // the stream.
                        boolean[] __this__isset_vector = __isset_vector;
                        __this__isset_vector[0] = true;
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                default:
                    org.a.a.b.l_2.a(iprot, field.b);
                    break;
            }
            iprot.g();
        }
        iprot.u();

        validate();
    }

    @Override
    public void a(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {
        validate();

        // Fields go out in ascending id order. A null object field is left out entirely, so a
        // reader keeps it null.
        oprot.I(new org.a.a.b.n_2("ConnectionInfo"));
        if (destination != null) {
            oprot.w(DESTINATION_FIELD);
            destination.a(oprot);
            oprot.x();
        }
        if (source != null) {
            oprot.w(SOURCE_FIELD);
            source.a(oprot);
            oprot.x();
        }
        if (sourceServicesHash != null) {
            oprot.w(SOURCE_SERVICES_HASH_FIELD);
            oprot.H(sourceServicesHash);
            oprot.x();
        }
        // Written without a presence check, so a version that was never set goes out as 0.
        oprot.w(CONNECTION_INFO_VERSION_FIELD);
        oprot.A(connectionInfoVersion);
        oprot.x();
        oprot.y();
        oprot.J();
    }

    public void validate() {
    }

    /**
     * Two nulls match and a null never matches a non-null. Devices compare with deepEquals, the
     * hash string by value and the version with ==.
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
     * Also marks index 0 of __isset_vector. Assigning the public field directly skips that mark.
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

    public int hashCode() {
        // A presence flag goes in before each value, so an absent field and a present one add
        // different input to the hash.
        org.a.a.a_2 builder = new org.a.a.a_2();

        boolean present_destination = (destination != null);
        builder.j(present_destination);
        if (present_destination)
            builder.h(destination);
        boolean present_source = (source != null);
        builder.j(present_source);
        if (present_source)
            builder.h(source);
        boolean present_sourceServicesHash = (sourceServicesHash != null);
        builder.j(present_sourceServicesHash);
        if (present_sourceServicesHash)
            builder.h(sourceServicesHash);
        boolean present_connectionInfoVersion = true;
        builder.j(present_connectionInfoVersion);
        if (present_connectionInfoVersion)
            builder.f(connectionInfoVersion);

        return builder.a();
    }

    public String toString() {
        // An absent object field prints as "null".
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
     * Each constant holds a name, a type code and an id. The reader matches on the id, so ids must
     * stay fixed and unique within this struct.
     */
    private static final org.a.a.b.d_2 DESTINATION_FIELD = new org.a.a.b.d_2("destination", (byte) 12, (short) 1);
    private static final org.a.a.b.d_2 SOURCE_FIELD = new org.a.a.b.d_2("source", (byte) 12, (short) 2);
    private static final org.a.a.b.d_2 SOURCE_SERVICES_HASH_FIELD = new org.a.a.b.d_2("sourceServicesHash", (byte) 11, (short) 3);
    private static final org.a.a.b.d_2 CONNECTION_INFO_VERSION_FIELD = new org.a.a.b.d_2("connectionInfoVersion", (byte) 8, (short) 4);

    public Device destination;
    public Device source;
    public String sourceServicesHash;
    public int connectionInfoVersion;

    /**
     * One slot: index 0 is connectionInfoVersion.
     */
    private boolean[] __isset_vector = new boolean[1];
}
