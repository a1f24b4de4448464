/*
 * Describes a service with two strings, four primitive numbers, an optional short and an optional
 * string, and moves them to and from a Thrift protocol by field id. A five-slot presence array
 * records which primitives have been assigned. Among write, isEqualTo, hashCode and toString, only
 * slot 4 (minSupportedVersion) is consulted, and it decides whether that field is written,
 * compared, hashed and printed. Reference members count as present when non-null. The copy
 * constructor and deepCopy duplicate the presence array along with the values, so a copy writes
 * and compares exactly like its source.
 */
package app.discovery;

import java.io.Serializable;

public class Description implements Serializable, org.apache.thrift.TSerializable {

    /**
     * The primitives start at 0 with their presence bits false until a setter, the full
     * constructor or read assigns them. minSupportedVersion is not assigned here and keeps Java's
     * default of 0.
     */
    public Description() {
        this.accessLevel = 0;
        this.security = 0;
        this.flags = 0;
        this.version = 0;
    }

    public Description(
            String sid,
            String friendlyName,
            int accessLevel,
            int security,
            int flags,
            short version)
    {
        // Runs the no-argument constructor first, then marks bits 0 to 3 as each primitive is
        // stored. minSupportedVersion and appData are not parameters, so bit 4 stays false and
        // appData stays null.
        this();
        this.sid = sid;
        this.friendlyName = friendlyName;
        this.accessLevel = accessLevel;
        boolean[] __this__isset_vector = __isset_vector;
        __this__isset_vector[0] = true;
        this.security = security;
        __this__isset_vector = __isset_vector;
        __this__isset_vector[1] = true;
        this.flags = flags;
        __this__isset_vector = __isset_vector;
        __this__isset_vector[2] = true;
        this.version = version;
        __this__isset_vector = __isset_vector;
        __this__isset_vector[3] = true;
    }

    public Description(Description other) {
        // Copies all presence bits at once, so a copy of a source with minSupportedVersion set
        // also writes field 8. Both arrays are created with length 5. A null other throws
        // NullPointerException here.
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
        // String members are assigned by reference, which is enough for an immutable type.
        if (other.sid != null) {
            this.sid = other.sid;
        }
        if (other.friendlyName != null) {
            this.friendlyName = other.friendlyName;
        }
        this.accessLevel = other.accessLevel;
        this.security = other.security;
        this.flags = other.flags;
        this.version = other.version;
        this.minSupportedVersion = other.minSupportedVersion;
        if (other.appData != null) {
            this.appData = other.appData;
        }
    }

    /**
     * Every member is either a primitive or a String, and the presence array is copied into a new
     * array, so the result shares no mutable state with this object.
     */
    public Description deepCopy() {
        return new Description(this);
    }

    // Field type codes: 0 = stop, 6 = i16, 8 = i32, 11 = string.
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Ids 5 and anything above 9 fall to the default branch and are skipped. Ids do not follow
        // declaration order: version is 4, security 6 and flags 7.
        org.apache.thrift.protocol.TField field;
        iprot.readStructBegin();
        // Reads until a field with type 0. Fields missing from the stream keep their earlier
        // values. A wrong type code goes to TProtocolUtil.skip just like an unknown id.
        while (true)
        {
            field = iprot.readFieldBegin();
            if (field.type == 0) { 
                break;
            }
            switch (field.id)
            {
                case 1:
                    if (field.type == 11) {
                        sid = iprot.readString();
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        friendlyName = iprot.readString();
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 8) {
                        accessLevel = iprot.readI32();
                        boolean[] __this__isset_vector = __isset_vector;
                        __this__isset_vector[0] = true;
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 6) {
                        // Field 4 is read as an i16 into version and sets bit 3, the same slot
                        // setVersion uses.
                        version = iprot.readI16();
                        boolean[] __this__isset_vector = __isset_vector;
                        __this__isset_vector[3] = true;
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 8) {
                        security = iprot.readI32();
                        boolean[] __this__isset_vector = __isset_vector;
                        __this__isset_vector[1] = true;
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 8) {
                        flags = iprot.readI32();
                        boolean[] __this__isset_vector = __isset_vector;
                        __this__isset_vector[2] = true;
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 6) {
                        // Sets bit 4, which write checks before emitting field 8. Without it, a
                        // decoded minSupportedVersion would be dropped on the next write.
                        minSupportedVersion = iprot.readI16();
                        boolean[] __this__isset_vector = __isset_vector;
                        __this__isset_vector[4] = true;
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 11) {
                        appData = iprot.readString();
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // validate has an empty body, so decoding performs no range or required-field checks.
        validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Fields go out in id order 1, 2, 3, 4, 6, 7, 8, 9. read matches by id inside its loop, so
        // it accepts them in any order.
        validate();

        oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("Description"));
        // Null strings are left out, so sid, friendlyName and appData reach a reader only when
        // they are set.
        if (sid != null) {
            oprot.writeFieldBegin(SID_FIELD);
            oprot.writeString(sid);
            oprot.writeFieldEnd();
        }
        if (friendlyName != null) {
            oprot.writeFieldBegin(FRIENDLY_NAME_FIELD);
            oprot.writeString(friendlyName);
            oprot.writeFieldEnd();
        }
        // Fields 3, 4, 6 and 7 are written every time, whatever their presence bits say, so a
        // freshly constructed Description still sends zeros for them.
        oprot.writeFieldBegin(ACCESS_LEVEL_FIELD);
        oprot.writeI32(accessLevel);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(VERSION_FIELD);
        oprot.writeI16(version);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SECURITY_FIELD);
        oprot.writeI32(security);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FLAGS_FIELD);
        oprot.writeI32(flags);
        oprot.writeFieldEnd();
        // Only this primitive is gated on its bit. Example: after setMinSupportedVersion((short)
        // 0), field 8 is written with value 0; on a new Description where it was never set, field
        // 8 is absent.
        if (__isset_vector[4]) {
            oprot.writeFieldBegin(MIN_SUPPORTED_VERSION_FIELD);
            oprot.writeI16(minSupportedVersion);
            oprot.writeFieldEnd();
        }
        if (this.appData != null) {
            if (appData != null) {
                oprot.writeFieldBegin(APP_DATA_FIELD);
                oprot.writeString(appData);
                oprot.writeFieldEnd();
            }
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void validate() {
    }

    /**
     * Applies one presence rule to every member: the member matches when both sides lack it, or
     * when both have it with equal values. Strings are compared with equals and primitives with
     * !=.
     */
    public boolean isEqualTo(Description that) {
        if (that == null) {
            return false;
        }

        boolean this_present_sid = true && (this.sid != null);
        boolean that_present_sid = true && (that.sid != null);
        if (this_present_sid || that_present_sid) {
            if (!(this_present_sid && that_present_sid)) {
                return false;
            }
            if (!this.sid.equals(that.sid)) {
                return false;
            }
        }

        boolean this_present_friendlyName = true && (this.friendlyName != null);
        boolean that_present_friendlyName = true && (that.friendlyName != null);
        if (this_present_friendlyName || that_present_friendlyName) {
            if (!(this_present_friendlyName && that_present_friendlyName)) {
                return false;
            }
            if (!this.friendlyName.equals(that.friendlyName)) {
                return false;
            }
        }

        // Both flags are constant true, so this block and the three after it reduce to direct
        // comparisons.
        boolean this_present_accessLevel = true;
        boolean that_present_accessLevel = true;
        if (this_present_accessLevel || that_present_accessLevel) {
            if (!(this_present_accessLevel && that_present_accessLevel)) {
                return false;
            }
            if (this.accessLevel != that.accessLevel) {
                return false;
            }
        }

        boolean this_present_security = true;
        boolean that_present_security = true;
        if (this_present_security || that_present_security) {
            if (!(this_present_security && that_present_security)) {
                return false;
            }
            if (this.security != that.security) {
                return false;
            }
        }

        boolean this_present_flags = true;
        boolean that_present_flags = true;
        if (this_present_flags || that_present_flags) {
            if (!(this_present_flags && that_present_flags)) {
                return false;
            }
            if (this.flags != that.flags) {
                return false;
            }
        }

        boolean this_present_version = true;
        boolean that_present_version = true;
        if (this_present_version || that_present_version) {
            if (!(this_present_version && that_present_version)) {
                return false;
            }
            if (this.version != that.version) {
                return false;
            }
        }

        // Presence here comes from bit 4, not from the value. Example:
        // a.setMinSupportedVersion((short) 0) with b never set gives this true and that false, so
        // the method returns false even though both fields hold 0.
        boolean this_present_minSupportedVersion = true && this.__isset_vector[4];
        boolean that_present_minSupportedVersion = true && that.__isset_vector[4];
        if (this_present_minSupportedVersion || that_present_minSupportedVersion) {
            if (!(this_present_minSupportedVersion && that_present_minSupportedVersion)) {
                return false;
            }
            if (this.minSupportedVersion != that.minSupportedVersion) {
                return false;
            }
        }

        boolean this_present_appData = true && (this.appData != null);
        boolean that_present_appData = true && (that.appData != null);
        if (this_present_appData || that_present_appData) {
            if (!(this_present_appData && that_present_appData)) {
                return false;
            }
            if (!this.appData.equals(that.appData)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Delegates to isEqualTo for any Description instance, and returns false for null or any other
     * type.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof Description) {
            return isEqualTo((Description) that);
        }
        return false;
    }

    /**
     * Appends a presence boolean ahead of each value. Two objects that isEqualTo calls equal
     * therefore feed the builder the same sequence and get the same hash. Example: a null sid
     * appends only false, while sid "x" appends true and then "x".
     */
    public int hashCode() {
        org.apache.commons.lang3.builder.HashCodeBuilder builder = new org.apache.commons.lang3.builder.HashCodeBuilder();

        boolean present_sid = (sid != null);
        builder.append(present_sid);
        if (present_sid)
            builder.append(sid);
        boolean present_friendlyName = (friendlyName != null);
        builder.append(present_friendlyName);
        if (present_friendlyName)
            builder.append(friendlyName);
        boolean present_accessLevel = true;
        builder.append(present_accessLevel);
        if (present_accessLevel)
            builder.append(accessLevel);
        boolean present_security = true;
        builder.append(present_security);
        if (present_security)
            builder.append(security);
        boolean present_flags = true;
        builder.append(present_flags);
        if (present_flags)
            builder.append(flags);
        boolean present_version = true;
        builder.append(present_version);
        if (present_version)
            builder.append(version);
        // Mirrors isEqualTo: bit 4 decides whether minSupportedVersion contributes, so set-to-0
        // and never-set feed the builder different sequences.
        boolean present_minSupportedVersion = true && (__isset_vector[4]);
        builder.append(present_minSupportedVersion);
        if (present_minSupportedVersion)
            builder.append(minSupportedVersion);
        boolean present_appData = (appData != null);
        builder.append(present_appData);
        if (present_appData)
            builder.append(appData);

        return builder.toHashCode();
    }

    /**
     * Prints sid, friendlyName and the four unconditional primitives. It adds minSupportedVersion
     * only when bit 4 is set and appData only when non-null. Example: new Description() gives
     * "Description(sid:null, friendlyName:null, accessLevel:0, security:0, flags:0, version:0)".
     */
    public String toString() {
        StringBuffer ret = new StringBuffer("Description(");

        ret.append("sid:");
        if (this.sid == null) {
            ret.append("null");
        } else {
            ret.append(this.sid);
        }

        ret.append(", ");
        ret.append("friendlyName:");
        if (this.friendlyName == null) {
            ret.append("null");
        } else {
            ret.append(this.friendlyName);
        }

        ret.append(", ");
        ret.append("accessLevel:");
        ret.append(this.accessLevel);
        ret.append(", ");
        ret.append("security:");
        ret.append(this.security);
        ret.append(", ");
        ret.append("flags:");
        ret.append(this.flags);
        ret.append(", ");
        ret.append("version:");
        ret.append(this.version);
        if (__isset_vector[4]) {
            ret.append(", ");
            ret.append("minSupportedVersion:");
            ret.append(this.minSupportedVersion);
        }
        if (this.appData != null) {
            ret.append(", ");
            ret.append("appData:");
            if (this.appData == null) {
                ret.append("null");
            } else {
                ret.append(this.appData);
            }

        }
        ret.append(")");
        return ret.toString();
    }

    /**
     * These ids and type codes must match the case labels and type checks in read. No header uses
     * id 5.
     */
    private static final org.apache.thrift.protocol.TField SID_FIELD = new org.apache.thrift.protocol.TField("sid", (byte) 11, (short) 1);
    private static final org.apache.thrift.protocol.TField FRIENDLY_NAME_FIELD = new org.apache.thrift.protocol.TField("friendlyName", (byte) 11, (short) 2);
    private static final org.apache.thrift.protocol.TField ACCESS_LEVEL_FIELD = new org.apache.thrift.protocol.TField("accessLevel", (byte) 8, (short) 3);
    private static final org.apache.thrift.protocol.TField SECURITY_FIELD = new org.apache.thrift.protocol.TField("security", (byte) 8, (short) 6);
    private static final org.apache.thrift.protocol.TField FLAGS_FIELD = new org.apache.thrift.protocol.TField("flags", (byte) 8, (short) 7);
    private static final org.apache.thrift.protocol.TField VERSION_FIELD = new org.apache.thrift.protocol.TField("version", (byte) 6, (short) 4);
    private static final org.apache.thrift.protocol.TField MIN_SUPPORTED_VERSION_FIELD = new org.apache.thrift.protocol.TField("minSupportedVersion", (byte) 6, (short) 8);
    private static final org.apache.thrift.protocol.TField APP_DATA_FIELD = new org.apache.thrift.protocol.TField("appData", (byte) 11, (short) 9);

    public int getAccessLevel() {
        return accessLevel;
    }
    
    public String getAppData() {
        return appData;
    }
    
    public int getFlags() {
        return flags;
    }
    
    public String getFriendlyName() {
        return friendlyName;
    }
    
    public short getMinSupportedVersion() {
        return minSupportedVersion;
    }
    
    public int getSecurity() {
        return security;
    }
    
    public String getSid() {
        return sid;
    }
    
    public short getVersion() {
        return version;
    }

    /**
     * Primitive setters also mark their presence bit: accessLevel 0, security 1, flags 2, version
     * 3 and minSupportedVersion 4. String setters only assign, and passing null makes the member
     * absent.
     */
    public void setAccessLevel(int accessLevel) {
        this.accessLevel = accessLevel;
        boolean[] __this__isset_vector = __isset_vector;
        __this__isset_vector[0] = true;
    }

    public void setAppData(String appData) {
        this.appData = appData;
    }

    public void setFlags(int flags) {
        this.flags = flags;
        boolean[] __this__isset_vector = __isset_vector;
        __this__isset_vector[2] = true;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void setMinSupportedVersion(short minSupportedVersion) {
        this.minSupportedVersion = minSupportedVersion;
        boolean[] __this__isset_vector = __isset_vector;
        __this__isset_vector[4] = true;
    }

    public void setSecurity(int security) {
        this.security = security;
        boolean[] __this__isset_vector = __isset_vector;
        __this__isset_vector[1] = true;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setVersion(short version) {
        this.version = version;
        boolean[] __this__isset_vector = __isset_vector;
        __this__isset_vector[3] = true;
    }

    public String sid;
    public String friendlyName;
    public int accessLevel;
    public int security;
    public int flags;
    public short version;
    public short minSupportedVersion;
    public String appData;

    /**
     * Presence bits are indexed 0 accessLevel, 1 security, 2 flags, 3 version and 4
     * minSupportedVersion. No method here clears a bit once it is set.
     */
    private boolean[] __isset_vector = new boolean[5];
}
