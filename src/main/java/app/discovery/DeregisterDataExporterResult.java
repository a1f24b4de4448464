package app.discovery;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TTransportException;
import org.apache.thrift.TException;

/**
 * deregisterDataExporter has no result fields. read passes every field it meets to one handler
 * until type code 0, and write emits an empty struct.
 */
public final class DeregisterDataExporterResult implements Serializable {
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        do {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                return;
            }
            TProtocolUtil.skip(iprot, schemeField.type);
            iprot.readFieldEnd();
        } while (true);
    }

    public void write(TProtocol oprot) throws org.apache.thrift.TException {
        oprot.writeStructBegin(new TStruct("deregisterDataExporter_result"));
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
