/*
 * Argument struct that carries a Device, a list of Description values and a string over a Thrift
 * protocol, using field ids 1 to 3. write emits each member only when non-null; the list goes out
 * as a header with element type and count, then each Description's own write. read reverses this
 * and builds fresh objects for each field it meets. Members absent from the stream keep their
 * earlier values.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class RemoteServicesFoundArgs implements Serializable {

    public RemoteServicesFoundArgs() {
    }

    public RemoteServicesFoundArgs(
            Device remoteDevice,
            List<Description> serviceDescriptions,
            String explorerId)
    {
        this();
        this.remoteDevice = remoteDevice;
        this.serviceDescriptions = serviceDescriptions;
        this.explorerId = explorerId;
    }

    // Field type codes: 0 = stop, 11 = string, 12 = struct, 15 = list.
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TField field;
        iprot.readStructBegin();
        while (true)
        {
            // Mismatched type codes and unknown ids both go to TProtocolUtil.skip, which consumes
            // that field's value so the next header can be read.
            field = iprot.readFieldBegin();
            if (field.type == 0) { 
                break;
            }
            switch (field.id)
            {
                case 1:
                    if (field.type == 12) {
                        remoteDevice = new Device();
                        remoteDevice.read(iprot);
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 15) {
                        {
                            // readListBegin supplies the element count. The ArrayList is sized to
                            // it, and exactly that many Description structs are read, each through
                            // its own read. Example: a header with size 3 yields a new list of 3
                            // Descriptions, and size 0 yields an empty list, not null.
                            org.apache.thrift.protocol.TList _list8 = iprot.readListBegin();
                            // Any previous list object is replaced rather than appended to.
                            serviceDescriptions = new ArrayList<Description>(_list8.size);
                            for (int _i9 = 0; _i9 < _list8.size; ++_i9)
                            {
                                Description _elem10;
                                _elem10 = new Description();
                                _elem10.read(iprot);
                                serviceDescriptions.add(_elem10);
                            }
                            iprot.readListEnd();
                        }
                    } else { 
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        explorerId = iprot.readString();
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

        oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("remoteServicesFound_args"));
        if (remoteDevice != null) {
            oprot.writeFieldBegin(REMOTE_DEVICE_FIELD);
            remoteDevice.write(oprot);
            oprot.writeFieldEnd();
        }
        // A null list omits field 2 entirely, and a reader then keeps its old value. An empty list
        // writes a header with count 0, which a reader turns into an empty list.
        if (serviceDescriptions != null) {
            oprot.writeFieldBegin(SERVICE_DESCRIPTIONS_FIELD);
            {
                // Element type 12 marks each entry as a struct. The count comes from size() before
                // iteration, so it must match the number of elements then written. A null element
                // throws NullPointerException at its write call.
                oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, serviceDescriptions.size()));
                for (Description _iter11 : serviceDescriptions)
                {
                    _iter11.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (explorerId != null) {
            oprot.writeFieldBegin(EXPLORER_ID_FIELD);
            oprot.writeString(explorerId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * The list field is declared with type 15, matching the check in read.
     */
    private static final org.apache.thrift.protocol.TField REMOTE_DEVICE_FIELD = new org.apache.thrift.protocol.TField("remoteDevice", (byte) 12, (short) 1);
    private static final org.apache.thrift.protocol.TField SERVICE_DESCRIPTIONS_FIELD = new org.apache.thrift.protocol.TField("serviceDescriptions", (byte) 15, (short) 2);
    private static final org.apache.thrift.protocol.TField EXPLORER_ID_FIELD = new org.apache.thrift.protocol.TField("explorerId", (byte) 11, (short) 3);

    public Device remoteDevice;
    public List<Description> serviceDescriptions;
    public String explorerId;

}
