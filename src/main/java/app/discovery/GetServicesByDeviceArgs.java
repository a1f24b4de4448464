/*
 * Argument struct that carries one Device as field 1 over a Thrift protocol stream. write includes
 * the device only when it is non-null and always ends with a stop field. read loops until that
 * stop and builds a fresh Device for a struct-typed field 1; a wrong type or any other id is
 * skipped, leaving device at its earlier value.
 */
package app.discovery;

import java.io.Serializable;

public final class GetServicesByDeviceArgs implements Serializable {

    public GetServicesByDeviceArgs() {
    }

    public GetServicesByDeviceArgs(
            Device device)
    {
        this();
        this.device = device;
    }

    // Field type codes: 0 = stop, 12 = struct.
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TField field;
        iprot.readStructBegin();
        // A field with id 1 but another type, or any other id, goes to TProtocolUtil.skip. device then keeps
        // its earlier value.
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
                        // A new Device replaces any earlier one, and Device.read consumes the
                        // nested struct through its own stop field before this loop continues.
                        device = new Device();
                        device.read(iprot);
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

        oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getServicesByDevice_args"));
        // A null device produces a struct holding only the stop field.
        if (device != null) {
            oprot.writeFieldBegin(DEVICE_FIELD);
            device.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    private static final org.apache.thrift.protocol.TField DEVICE_FIELD = new org.apache.thrift.protocol.TField("device", (byte) 12, (short) 1);

    public Device device;

}
