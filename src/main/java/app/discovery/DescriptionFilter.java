package app.discovery;

import java.io.Serializable;

import org.a.a.a_2;
import org.a.a.b.d_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;
import org.a.a.h_2;

/**
 * The specification of which Description objects are of interest.
 */
public class DescriptionFilter implements Serializable, org.a.a.d_2 {
    private static final org.a.a.b.d_2 sidField = new org.a.a.b.d_2("sid", (byte) 11, (short) 1);
    private static final org.a.a.b.d_2 deviceField = new org.a.a.b.d_2("device", (byte) 12, (short) 2);
    private static final org.a.a.b.d_2 unavailableField = new org.a.a.b.d_2("unavailable", (byte) 2, (short) 3);
    /**
     * Only meaningful while issetVector[0] is true. Neither constructor sets that flag, so only
     * reading input can make unavailable part of writes, equality and hashing.
     */
    public boolean unavailable;
    /**
     * sid is optional
     */
    public String sid;
    /**
     * device is optional
     */
    public Device device;
    // which primitive fields have been set
    private boolean[] issetVector = new boolean[1];

    public DescriptionFilter() {
    }

    public DescriptionFilter(String sid, Device device) {
        this();
        this.sid = sid;
        this.device = device;
    }

    public Device getDevice() {
        return this.device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getSid() {
        return this.sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public boolean isUnavailable() {
        return this.unavailable;
    }

    public boolean isSetUnavailable() {
        return this.issetVector[0];
    }

    @Override
    public void b(i_2 iprot) throws h_2 {
        iprot.t();
        while (true) {
            d_2 schemeField = iprot.f();
            if (schemeField.b == (byte) 0) {
                break;
            }
            switch (schemeField.c) {
                case (short) 1:
                    if (schemeField.b != (byte) 11) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    this.sid = iprot.s();
                    break;
                case (short) 2:
                    if (schemeField.b != (byte) 12) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    this.device = new Device();
                    this.device.read(iprot);
                    break;
                case (short) 3:
                    if (schemeField.b != (byte) 2) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    this.unavailable = iprot.c();
                    // The flag is set even when the value read is false, so an explicit false
                    // differs from an absent field.
                    this.issetVector[0] = true;
                    break;
                default:
                    l_2.a(iprot, schemeField.b);
                    break;
            }
            iprot.g();
        }
        iprot.u();
        validate();
    }

    @Override
    public void a(i_2 oprot) throws h_2 {
        // validate runs before the struct header, so a check added there can throw before any
        // output is produced.
        validate();
        oprot.I(new n_2("DescriptionFilter"));
        if (this.sid != null) {
            oprot.w(sidField);
            oprot.H(this.sid);
            oprot.x();
        }
        if (this.device != null) {
            oprot.w(deviceField);
            this.device.write(oprot);
            oprot.x();
        }
        // unavailable is written only when flagged, never by default.
        if (this.issetVector[0]) {
            oprot.w(unavailableField);
            oprot.v(this.unavailable);
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DescriptionFilter) {
            return deepEquals((DescriptionFilter) that);
        }
        return false;
    }

    /**
     * Absent fields (null, or unflagged for unavailable) match only absent fields. Present fields
     * must match by value, and device is compared with its own deepEquals.
     */
    public boolean deepEquals(DescriptionFilter that) {
        if (that == null) {
            return false;
        }
        boolean this_present_sid = this.sid != null;
        boolean that_present_sid = that.sid != null;
        if (this_present_sid || that_present_sid) {
            if (!this_present_sid || !that_present_sid) {
                return false;
            }
            if (!this.sid.equals(that.sid)) {
                return false;
            }
        }
        boolean this_present_device = this.device != null;
        boolean that_present_device = that.device != null;
        if (this_present_device || that_present_device) {
            if (!this_present_device || !that_present_device) {
                return false;
            }
            if (!this.device.deepEquals(that.device)) {
                return false;
            }
        }
        // Compared only when both sides are flagged, so an unflagged false does not equal a
        // flagged false.
        boolean this_present_unavailable = this.issetVector[0];
        boolean that_present_unavailable = that.issetVector[0];
        if (this_present_unavailable || that_present_unavailable) {
            if (!this_present_unavailable || !that_present_unavailable) {
                return false;
            }
            if (this.unavailable != that.unavailable) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        a_2 builder = new a_2();
        boolean present_sid = this.sid != null;
        // Presence is fed in before each value, mirroring the presence checks in deepEquals.
        builder.j(present_sid);
        if (present_sid) {
            builder.h(this.sid);
        }
        boolean present_device = this.device != null;
        builder.j(present_device);
        if (present_device) {
            builder.h(this.device);
        }
        boolean present_unavailable = this.issetVector[0];
        builder.j(present_unavailable);
        if (present_unavailable) {
            builder.j(this.unavailable);
        }
        return builder.a();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("DescriptionFilter");
        sb.append("(");
        sb.append("sid:");
        if (this.sid == null) {
            sb.append("null");
        } else {
            sb.append(this.sid);
        }
        sb.append(", ");
        sb.append("device:");
        if (this.device == null) {
            sb.append("null");
        } else {
            sb.append(this.device);
        }
        // unavailable is omitted when unflagged, whereas sid and device always appear.
        if (this.issetVector[0]) {
            sb.append(", ");
            sb.append("unavailable:");
            sb.append(this.unavailable);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }
}
