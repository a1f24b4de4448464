package app.discovery;

import java.io.Serializable;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.TException;

/**
 * The specification of which Description objects are of interest.
 */
public class DescriptionFilter implements Serializable, org.apache.thrift.TSerializable {
    private static final org.apache.thrift.protocol.TField sidField = new org.apache.thrift.protocol.TField("sid", (byte) 11, (short) 1);
    private static final org.apache.thrift.protocol.TField deviceField = new org.apache.thrift.protocol.TField("device", (byte) 12, (short) 2);
    private static final org.apache.thrift.protocol.TField unavailableField = new org.apache.thrift.protocol.TField("unavailable", (byte) 2, (short) 3);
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
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                break;
            }
            switch (schemeField.id) {
                case (short) 1:
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    this.sid = iprot.readString();
                    break;
                case (short) 2:
                    if (schemeField.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    this.device = new Device();
                    this.device.read(iprot);
                    break;
                case (short) 3:
                    if (schemeField.type != (byte) 2) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    this.unavailable = iprot.readBool();
                    // The flag is set even when the value read is false, so an explicit false
                    // differs from an absent field.
                    this.issetVector[0] = true;
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // validate runs before the struct header, so a check added there can throw before any
        // output is produced.
        validate();
        oprot.writeStructBegin(new TStruct("DescriptionFilter"));
        if (this.sid != null) {
            oprot.writeFieldBegin(sidField);
            oprot.writeString(this.sid);
            oprot.writeFieldEnd();
        }
        if (this.device != null) {
            oprot.writeFieldBegin(deviceField);
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        // unavailable is written only when flagged, never by default.
        if (this.issetVector[0]) {
            oprot.writeFieldBegin(unavailableField);
            oprot.writeBool(this.unavailable);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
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
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_sid = this.sid != null;
        // Presence is fed in before each value, mirroring the presence checks in deepEquals.
        builder.append(present_sid);
        if (present_sid) {
            builder.append(this.sid);
        }
        boolean present_device = this.device != null;
        builder.append(present_device);
        if (present_device) {
            builder.append(this.device);
        }
        boolean present_unavailable = this.issetVector[0];
        builder.append(present_unavailable);
        if (present_unavailable) {
            builder.append(this.unavailable);
        }
        return builder.toHashCode();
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
