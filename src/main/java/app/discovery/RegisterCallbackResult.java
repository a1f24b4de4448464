package app.discovery;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.TException;

/**
 * Result of registerCallback. The DeviceCallback sits under field id 0 with type code 12.
 */
public final class RegisterCallbackResult implements Serializable {
    private static final TField successField = new TField("success", (byte) 12, (short) 0);
    public DeviceCallback success;

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                break;
            }
            switch (schemeField.id) {
                case (short) 0:
                    // A field 0 with another type code is routed like an unknown id and leaves
                    // success null.
                    if (schemeField.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    this.success = new DeviceCallback();
                    this.success.read(iprot);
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
        oprot.writeStructBegin(new TStruct("registerCallback_result"));
        // A null success writes an empty struct.
        if (this.success != null) {
            oprot.writeFieldBegin(successField);
            this.success.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
