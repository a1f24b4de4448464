/*
 * Holds a Thrift struct of four optional fields, two nested structs (a Device and a Description)
 * and two strings, and converts it to and from a Thrift protocol. write sends fields 1 to 4 in id
 * order and omits any that is null, while read fills fields by id and leaves absent ones
 * untouched. isEqualTo, equals and hashCode treat a null field as unset, so two objects with the
 * same fields unset and the rest equal compare equal. The copy constructor rebuilds both nested
 * structs through their own copy constructors and shares the immutable strings.
 */
package app.discovery;

import java.io.Serializable;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public class DeviceCallback implements Serializable, org.apache.thrift.TSerializable  {


    //variables
    public Device device;
    public Description callbackService;
    // Within this class only setCommChannelId, read and the copy constructor assign this, apart
    // from direct writes to the public field.
    public String commChannelId;
    // There is no setter; within this class only read and the copy constructor assign it, apart
    // from direct writes to the public field.
    public String connInfo;

    //fields
    private static final org.apache.thrift.protocol.TField deviceField = new org.apache.thrift.protocol.TField("device", (byte) 12, (short) 1);
    private static final org.apache.thrift.protocol.TField callbackServiceField = new org.apache.thrift.protocol.TField("callbackService", (byte) 12, (short) 2);
    // Type code 11 is used for both string fields and 12 for the two nested structs; read() checks
    // these same codes before storing a field.
    private static final org.apache.thrift.protocol.TField commChannelIdField = new org.apache.thrift.protocol.TField("commChannelId", (byte) 11, (short) 3);
    private static final org.apache.thrift.protocol.TField connInfoField = new org.apache.thrift.protocol.TField("connInfo", (byte) 11, (short) 4);

    public DeviceCallback() {
    }

    // Sets only the two struct fields, so commChannelId and connInfo stay null and write omits
    // fields 3 and 4 until they are assigned.
    public DeviceCallback(
        Device device,
        Description callbackService)
    {
        this();
        this.device = device;
        this.callbackService = callbackService;
    }

    // Has an empty body, so write and read accept any mix of set and unset fields.
    public void validate()
    {
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException
    {

        validate();

        org.apache.thrift.protocol.TStruct struct = new org.apache.thrift.protocol.TStruct("DeviceCallback");
        oprot.writeStructBegin(struct);
        // A null field writes nothing, not even a field header, so the reader sees it as absent
        // rather than empty.
        if (device != null) {
            oprot.writeFieldBegin(deviceField);
            device.write(oprot);
            oprot.writeFieldEnd();
        }
        if (callbackService != null) {
            oprot.writeFieldBegin(callbackServiceField);
            callbackService.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.commChannelId != null) {
            if (getCommChannelId() != null) {
                oprot.writeFieldBegin(commChannelIdField);
                oprot.writeString(this.commChannelId);
                oprot.writeFieldEnd();
            }
        }
        if (this.connInfo != null) {
            if (getConnInfo() != null) {
                oprot.writeFieldBegin(connInfoField);
                oprot.writeString(this.connInfo);
                oprot.writeFieldEnd();
            }
        }
        // The stop marker ends the field list; read loops until it meets type 0, so without it the
        // reader would take the data that follows as more fields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException
    {

        // Fields are not cleared first, so on a reused object a field missing from the input keeps
        // its old value; for example an object holding connInfo "a" that reads a stream with only
        // field 1 still holds connInfo "a".
        org.apache.thrift.protocol.TField field;
        iprot.readStructBegin();


        while (true)
        {
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            // Fields are dispatched by id. A known id with the wrong type code, and any unknown
            // id, goes to org.apache.thrift.protocol.TProtocolUtil.skip with its type instead of being stored, and the field
            // keeps its previous value.
            switch (field.id)
            {
                case 1: // DEVICE
                    if (field.type == 12) {
                        // A fresh Device is built before reading, so the nested read never merges
                        // into the previous value.
                        this.device = new Device();
                        device.read(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // CALLBACK_SERVICE
                    if (field.type == 12) {
                        this.callbackService = new Description();
                        callbackService.read(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // COMM_CHANNEL_ID
                    if (field.type == 11) {
                        this.commChannelId = iprot.readString();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // CONN_INFO
                    if (field.type == 11) {
                        this.connInfo = iprot.readString();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }

        iprot.readStructEnd();


        validate();
    }

    /**
     * Returns a deep copy of this object.
     */
    public DeviceCallback deepCopy() {
        // Delegates to the copy constructor, so the nested structs are rebuilt and the strings
        // shared.
        return new DeviceCallback(this);
    }

    public boolean isEqualTo(DeviceCallback b)
    {
        // A null argument is never equal. For each field, both null passes, exactly one null
        // fails, and otherwise the values are compared: device with Device.deepEquals,
        // callbackService with Description.isEqualTo and the strings with String.equals.
        if (b == null) return false;
        boolean deviceSet = this.device != null;
        boolean b_deviceSet = b.device != null;
        if (deviceSet || b_deviceSet) {
            if (!deviceSet || !b_deviceSet) return false;
            if (! device.deepEquals(b.device)) return false;
        }
        boolean callbackServiceSet = this.callbackService != null;
        boolean b_callbackServiceSet = b.callbackService != null;
        if (callbackServiceSet || b_callbackServiceSet) {
            if (!callbackServiceSet || !b_callbackServiceSet) return false;
            if (! callbackService.isEqualTo(b.callbackService)) return false;
        }
        boolean commChannelIdSet = this.commChannelId != null;
        boolean b_commChannelIdSet = b.commChannelId != null;
        if (commChannelIdSet || b_commChannelIdSet) {
            if (!commChannelIdSet || !b_commChannelIdSet) return false;
            if (! commChannelId.equals(b.commChannelId)) return false;
        }
        boolean connInfoSet = this.connInfo != null;
        boolean b_connInfoSet = b.connInfo != null;
        if (connInfoSet || b_connInfoSet) {
            if (!connInfoSet || !b_connInfoSet) return false;
            if (! connInfo.equals(b.connInfo)) return false;
        }
        return true;
    }

    // The instanceof test also accepts subclass instances; the comparison itself is done by
    // isEqualTo.
    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        if (that instanceof DeviceCallback) return this.isEqualTo((DeviceCallback)that);
        return false;
    }

    public Device getDevice() {
        return this.device;
    }

    public Description getCallbackService() {
        return this.callbackService;
    }

    public String getCommChannelId() {
        return this.commChannelId;
    }

    public void setCommChannelId(String commChannelId) {
        this.commChannelId = commChannelId;
    }

    public String getConnInfo() {
        return this.connInfo;
    }

    @Override
    public int hashCode() {
        // Mirrors isEqualTo. For each field a set flag is appended, then the value only when it is
        // set, so a null field and a set field add different input before any value is hashed;
        // nested structs contribute their own hashCode.
        org.apache.commons.lang3.builder.HashCodeBuilder builder = new org.apache.commons.lang3.builder.HashCodeBuilder();

        boolean deviceSet = this.device != null;        builder.append(deviceSet);        if (deviceSet) builder.append(device);

        boolean callbackServiceSet = this.callbackService != null;        builder.append(callbackServiceSet);        if (callbackServiceSet) builder.append(callbackService);

        boolean commChannelIdSet = this.commChannelId != null;        builder.append(commChannelIdSet);        if (commChannelIdSet) builder.append(commChannelId);

        boolean connInfoSet = this.connInfo != null;        builder.append(connInfoSet);        if (connInfoSet) builder.append(connInfo);

        return builder.toHashCode();
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    @Override
    public java.lang.String toString() {
        // device and callbackService always appear and print as null when unset, while the two
        // strings appear only when set; for example, with only commChannelId "x" set the output is
        // DeviceCallback(device:null, callbackService:null, commChannelId:x).
        StringBuffer sb = new StringBuffer("DeviceCallback(");

        sb.append("device:");
        if (this.device == null) {
            sb.append("null");
        } else {
            sb.append(this.device);
        }
        sb.append(", ");

        sb.append("callbackService:");
        if (this.callbackService == null) {
            sb.append("null");
        } else {
            sb.append(this.callbackService);
        }
        if (this.commChannelId != null) {
            sb.append(", ");
            sb.append("commChannelId:");
            if (this.commChannelId == null) {
                sb.append("null");
            } else {
                sb.append(this.commChannelId);
            }
        }
        if (this.connInfo != null) {
            sb.append(", ");
            sb.append("connInfo:");
            if (this.connInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.connInfo);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DeviceCallback(DeviceCallback other) {

        // Null fields in other are skipped, so they stay null in the copy; a null other throws
        // NullPointerException on this first access.
        if (other.device != null) {
            this.device = new Device(other.device);
        }
        if (other.callbackService != null) {
            this.callbackService = new Description(other.callbackService);
        }
        // Strings are immutable, so sharing the reference is enough for the copy.
        if (other.commChannelId != null) {
            this.commChannelId = other.commChannelId;
        }
        if (other.connInfo != null) {
            this.connInfo = other.connInfo;
        }
    }
}
