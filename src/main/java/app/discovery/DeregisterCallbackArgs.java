/*
 * Argument struct that carries one DeviceCallback as field 1 over a Thrift protocol stream. write
 * emits the callback only when it is non-null, followed by a stop marker. read loops until that
 * marker and builds a new DeviceCallback when field 1 arrives with the struct type.
 */
package app.discovery;

import java.io.Serializable;

public final class DeregisterCallbackArgs implements Serializable {

    public DeregisterCallbackArgs() {
    }

    public DeregisterCallbackArgs(
            DeviceCallback cb)
    {
        this();
        this.cb = cb;
    }

    // Field type codes: 0 = stop, 12 = struct.
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TField field;
        iprot.readStructBegin();
        // A field with id 1 but another type, or any other id, goes to TProtocolUtil.skip. cb then keeps its
        // earlier value.
        while (true)
        {
            field = iprot.readFieldBegin();
            if (field.type == 0) { 
                break;
            }
            switch (field.id)
            {
                case 1:
                    if (field.type == 12) {
                        // A new DeviceCallback replaces any earlier one, and its own read consumes
                        // the nested struct up to that struct's stop marker.
                        cb = new DeviceCallback();
                        cb.read(iprot);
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

    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

        oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("deregisterCallback_args"));
        // With cb null the struct holds only the stop field, and a reader leaves its own cb
        // unchanged.
        if (cb != null) {
            oprot.writeFieldBegin(CB_FIELD);
            cb.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    private static final org.apache.thrift.protocol.TField CB_FIELD = new org.apache.thrift.protocol.TField("cb", (byte) 12, (short) 1);

    public DeviceCallback cb;

}
