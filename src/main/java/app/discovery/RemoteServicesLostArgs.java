package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.TException;

/**
 * Arguments of remoteServicesLost. Every field is optional on the wire and stays null when absent.
 */
public final class RemoteServicesLostArgs implements Serializable {
    private static final TField remoteDeviceField = new TField("remoteDevice", (byte) 12, (short) 1);
    private static final TField serviceDescriptionsField = new TField("serviceDescriptions", (byte) 15, (short) 2);
    private static final TField explorerIdField = new TField("explorerId", (byte) 11, (short) 3);
    public Device remoteDevice;
    public List<Description> serviceDescriptions;
    public String explorerId;

    public RemoteServicesLostArgs() {
    }

    public RemoteServicesLostArgs(Device remoteDevice, List<Description> serviceDescriptions, String explorerId) {
        this();
        this.remoteDevice = remoteDevice;
        this.serviceDescriptions = serviceDescriptions;
        this.explorerId = explorerId;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                break;
            }
            org.apache.thrift.protocol.TList list;
            switch (schemeField.id) {
                case (short) 1:
                    if (schemeField.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    this.remoteDevice = new Device();
                    this.remoteDevice.read(iprot);
                    break;
                case (short) 2:
                    if (schemeField.type != (byte) 15) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    list = iprot.readListBegin();
                    // list.size serves as both the initial capacity and the element count. A negative
                    // value makes the ArrayList constructor throw IllegalArgumentException before
                    // any element is read.
                    this.serviceDescriptions = new ArrayList(list.size);
                    for (int i = 0; i < list.size; i++) {
                        Description element = new Description();
                        // Each element is read in full before the next, so list order matches
                        // input order.
                        element.read(iprot);
                        this.serviceDescriptions.add(element);
                    }
                    iprot.readListEnd();
                    break;
                case (short) 3:
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    this.explorerId = iprot.readString();
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("remoteServicesLost_args"));
        // Null fields are left out rather than written as empty, so null survives a round trip as
        // null.
        if (this.remoteDevice != null) {
            oprot.writeFieldBegin(remoteDeviceField);
            this.remoteDevice.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.serviceDescriptions != null) {
            oprot.writeFieldBegin(serviceDescriptionsField);
            // Element type code 12 is the code the struct fields use. The declared size must equal
            // the number of elements written after it.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.serviceDescriptions.size()));
            for (Description element : this.serviceDescriptions) {
                element.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.explorerId != null) {
            oprot.writeFieldBegin(explorerIdField);
            oprot.writeString(this.explorerId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
