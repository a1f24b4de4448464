/*
 * Carries the result of a getAllServices call as a list of DeviceServices and can both decode it
 * from a Thrift protocol and encode it to one. read walks the fields until STOP and builds the
 * list element by element, using each DeviceServices' own read. write emits the list only when it
 * is non-null, so a null success (no field at all) and an empty list (a zero-length list field)
 * look different on the wire.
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
import org.apache.thrift.protocol.TType;

public final class AllServicesResult implements Serializable {

    public List<DeviceServices> success;

    /**
     * Id 0 is the slot that a Thrift result struct uses for the return value.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short) 0);

    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 0:
                    if (schemeField.type == TType.LIST) {
                        TList list = iprot.readListBegin();
                        // The list is presized to the announced element count. An announced size
                        // of 0 yields an empty list, not a null one.
                        success = new ArrayList(list.size);
                        for (int i = 0; i < list.size; ++i) {
                            DeviceServices elem;
                            elem = new DeviceServices();
                            elem.read(iprot);
                            success.add(elem);
                        }
                        iprot.readListEnd();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("getAllServices_result"));
        if (success != null) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            // The list header records the element type and the current size, so the list must not
            // change while it is being written.
            oprot.writeListBegin(new TList(TType.STRUCT, success.size()));
            for (DeviceServices services : success) {
                services.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

}
