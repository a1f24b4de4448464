package app.discovery;

import java.io.Serializable;

/**
 * Service description struct. It uses ids 1 to 4 and 6 to 9; id 5 is not handled and falls to
 * default. Only minSupportedVersion and the two optional strings can be absent on the wire. The
 * other number fields are always written.
 */
public class Description implements Serializable, org.a.a.d_2 {

    /**
     * Sets the number fields to 0 without marking them in __isset_vector.
     */
    public Description() {
        this.accessLevel = 0;
        this.security = 0;
        this.flags = 0;
        this.version = 0;
    }

    /**
     * Marks indexes 0 to 3. minSupportedVersion is not a parameter, so index 4 stays false and it
     * is not written until setMinSupportedVersion is called.
     */
    public Description(
            String sid,
            String friendlyName,
            int accessLevel,
            int security,
            int flags,
            short version)
    {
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
        // Flags are copied first so the copy writes minSupportedVersion under the same condition
        // as the source. The strings are shared references.
        System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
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

    public Description deepCopy() {
        return new Description(this);
    }

    // Field type codes: 0 = stop, 6 = i16, 8 = i32, 11 = string.
    @Override
    public void b(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
        org.a.a.b.d_2 field;
        iprot.t();
        // Reads until a field with type 0. Fields missing from the stream keep their earlier
        // values. A wrong type code goes to l_2.a just like an unknown id.
        while (true)
        {
            field = iprot.f();
            if (field.b == 0) { 
                break;
            }
            switch (field.c)
            {
                case 1:
                    if (field.b == 11) {
                        sid = iprot.s();
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 11) {
                        friendlyName = iprot.s();
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 3:
                    if (field.b == 8) {
                        accessLevel = iprot.i();
                        boolean[] __this__isset_vector = __isset_vector;
                        __this__isset_vector[0] = true;
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 4:
                    // version is id 4 with type 6 (i16). Its slot in __isset_vector is 3, not 4.
                    if (field.b == 6) {
                        version = iprot.h();
                        boolean[] __this__isset_vector = __isset_vector;
                        __this__isset_vector[3] = true;
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 6:
                    if (field.b == 8) {
                        security = iprot.i();
                        boolean[] __this__isset_vector = __isset_vector;
                        __this__isset_vector[1] = true;
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 7:
                    if (field.b == 8) {
                        flags = iprot.i();
                        boolean[] __this__isset_vector = __isset_vector;
                        __this__isset_vector[2] = true;
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 8:
                    // Index 4 is the only flag the rest of the class checks. It decides whether
                    // minSupportedVersion is written, compared, hashed and printed.
                    if (field.b == 6) {
                        minSupportedVersion = iprot.h();
                        boolean[] __this__isset_vector = __isset_vector;
                        __this__isset_vector[4] = true;
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 9:
                    if (field.b == 11) {
                        appData = iprot.s();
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

        oprot.I(new org.a.a.b.n_2("Description"));
        if (sid != null) {
            oprot.w(SID_FIELD);
            oprot.H(sid);
            oprot.x();
        }
        if (friendlyName != null) {
            oprot.w(FRIENDLY_NAME_FIELD);
            oprot.H(friendlyName);
            oprot.x();
        }
        // Fields are written in ascending id order: 3, 4, 6, 7. That is why version comes before
        // security and flags.
        oprot.w(ACCESS_LEVEL_FIELD);
        oprot.A(accessLevel);
        oprot.x();
        oprot.w(VERSION_FIELD);
        oprot.z(version);
        oprot.x();
        oprot.w(SECURITY_FIELD);
        oprot.A(security);
        oprot.x();
        oprot.w(FLAGS_FIELD);
        oprot.A(flags);
        oprot.x();
        // Only written when index 4 is set. A value put straight into the public field without the
        // setter is not sent.
        if (__isset_vector[4]) {
            oprot.w(MIN_SUPPORTED_VERSION_FIELD);
            oprot.z(minSupportedVersion);
            oprot.x();
        }
        // A null appData omits field 9.
        if (this.appData != null) {
            if (appData != null) {
                oprot.w(APP_DATA_FIELD);
                oprot.H(appData);
                oprot.x();
            }
        }
        oprot.y();
        oprot.J();
    }

    public void validate() {
    }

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

        // Compared only when both sides have index 4 set. If only one side has it, they are
        // unequal even when both values are 0.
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

    public int hashCode() {
        // Each field adds a presence flag before its value. An unset minSupportedVersion therefore
        // hashes differently from one set to 0.
        org.a.a.a_2 builder = new org.a.a.a_2();

        boolean present_sid = (sid != null);
        builder.j(present_sid);
        if (present_sid)
            builder.h(sid);
        boolean present_friendlyName = (friendlyName != null);
        builder.j(present_friendlyName);
        if (present_friendlyName)
            builder.h(friendlyName);
        boolean present_accessLevel = true;
        builder.j(present_accessLevel);
        if (present_accessLevel)
            builder.f(accessLevel);
        boolean present_security = true;
        builder.j(present_security);
        if (present_security)
            builder.f(security);
        boolean present_flags = true;
        builder.j(present_flags);
        if (present_flags)
            builder.f(flags);
        boolean present_version = true;
        builder.j(present_version);
        if (present_version)
            builder.i(version);
        boolean present_minSupportedVersion = true && (__isset_vector[4]);
        builder.j(present_minSupportedVersion);
        if (present_minSupportedVersion)
            builder.i(minSupportedVersion);
        boolean present_appData = (appData != null);
        builder.j(present_appData);
        if (present_appData)
            builder.h(appData);

        return builder.a();
    }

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
        // minSupportedVersion is printed only when index 4 is set, and appData only when non-null.
        // The other fields are always printed.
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
     * Each constant holds a name, a type code and an id. The ids must match the read switch and
     * must not be reused.
     */
    private static final org.a.a.b.d_2 SID_FIELD = new org.a.a.b.d_2("sid", (byte) 11, (short) 1);
    private static final org.a.a.b.d_2 FRIENDLY_NAME_FIELD = new org.a.a.b.d_2("friendlyName", (byte) 11, (short) 2);
    private static final org.a.a.b.d_2 ACCESS_LEVEL_FIELD = new org.a.a.b.d_2("accessLevel", (byte) 8, (short) 3);
    private static final org.a.a.b.d_2 SECURITY_FIELD = new org.a.a.b.d_2("security", (byte) 8, (short) 6);
    private static final org.a.a.b.d_2 FLAGS_FIELD = new org.a.a.b.d_2("flags", (byte) 8, (short) 7);
    private static final org.a.a.b.d_2 VERSION_FIELD = new org.a.a.b.d_2("version", (byte) 6, (short) 4);
    private static final org.a.a.b.d_2 MIN_SUPPORTED_VERSION_FIELD = new org.a.a.b.d_2("minSupportedVersion", (byte) 6, (short) 8);
    private static final org.a.a.b.d_2 APP_DATA_FIELD = new org.a.a.b.d_2("appData", (byte) 11, (short) 9);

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

    /**
     * The only setter whose flag changes output: it turns on writing, equality and hashing for
     * minSupportedVersion.
     */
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
     * Indexes: 0 accessLevel, 1 security, 2 flags, 3 version, 4 minSupportedVersion. The string
     * fields use null as absent instead.
     */
    private boolean[] __isset_vector = new boolean[5];
}
