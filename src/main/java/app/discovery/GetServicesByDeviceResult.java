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
 * Result of getServicesByDevice. success sits under field id 0 with type code 15. It stays null
 * when the input carries no such field.
 */
public final class GetServicesByDeviceResult implements Serializable {
    private static final TField successField = new TField("success", (byte) 15, (short) 0);
    public List<Description> success;

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // A type code of 0 ends the field sequence. Any other field is dispatched by its id.
            if (schemeField.type == (byte) 0) {
                break;
            }
            org.apache.thrift.protocol.TList list;
            switch (schemeField.id) {
                case (short) 0:
                    // A field 0 with a type code other than 15 goes to the same handler as an
                    // unknown id, so success stays null.
                    if (schemeField.type != (byte) 15) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    list = iprot.readListBegin();
                    this.success = new ArrayList(list.size);
                    for (int i = 0; i < list.size; i++) {
                        Description element = new Description();
                        element.read(iprot);
                        this.success.add(element);
                    }
                    iprot.readListEnd();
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
        oprot.writeStructBegin(new TStruct("getServicesByDevice_result"));
        // A null list writes no field at all, while an empty list writes a field of size 0.
        if (this.success != null) {
            oprot.writeFieldBegin(successField);
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.success.size()));
            for (Description element : this.success) {
                element.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
