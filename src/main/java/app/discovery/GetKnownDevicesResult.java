/*
 * Carries the return value of a getKnownDevices call, a list of Device structs in field 0. read
 * builds an ArrayList by reading each element with Device.read in wire order. write emits a list
 * header with the element type and count, then each device's own encoding. A null list is not
 * written, and read leaves success null when the field is absent or mistyped.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public final class GetKnownDevicesResult implements Serializable {
    /**
     * Type 15 is Thrift's list type, and id 0 must match the case label in read.
     */
    private static final org.apache.thrift.protocol.TField SUCCESS_DESC = new org.apache.thrift.protocol.TField("success", (byte) 15, (short) 0);
    public List<Device> success;

    public GetKnownDevicesResult() {
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == (byte) 0) {
                iprot.readStructEnd();
                return;
            }
            switch (field.id) {
                case (short) 0:
                    if (field.type != (byte) 15) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    TList _list10 = iprot.readListBegin();
                    // The list is presized to the declared count, so a zero-count list yields an
                    // empty list, which is distinct from an absent field that leaves success null.
                    this.success = new ArrayList<>(_list10.size);
                    for (int _i12 = 0; _i12 < _list10.size; _i12++) {
                        // Each element gets its own Device before reading because Device.read
                        // fills the object it is called on.
                        Device _elem11 = new Device();
                        _elem11.read(iprot);
                        this.success.add(_elem11);
                    }
                    iprot.readListEnd();
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("getKnownDevices_result"));
        if (this.success != null) {
            oprot.writeFieldBegin(SUCCESS_DESC);
            // Element type 12 is struct, and the count must equal the number of elements written,
            // since the reader loops exactly that many times.
            oprot.writeListBegin(new TList((byte) 12, this.success.size()));
            for (Device _iter13 : this.success) {
                _iter13.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
