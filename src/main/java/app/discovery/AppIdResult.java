/*
 * Holds the string returned by getAppId in field 0 and reads or writes it over a Thrift protocol,
 * in the same way AppIdArgs handles the request side. If field 0 is missing or has the wrong type,
 * success stays null.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class AppIdResult implements Serializable {
    public String success;
    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRING,
            (short) 0);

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
                    if (schemeField.type == TType.STRING) {
                        success = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    // Any other field id is consumed and dropped, so extra fields do not break
                    // decoding.
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("getAppId_result"));
        // A null result writes no field at all, and after a round trip the reader again sees null.
        if (this.success != null) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            oprot.writeString(this.success);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
