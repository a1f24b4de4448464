package app.discovery;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.TException;

/**
 * Arguments of deregisterDataExporter. It carries a single optional Description under field id 1
 * with type code 12.
 */
public final class DeregisterDataExporterArgs implements Serializable {
    private static final TField dataExporterField = new TField("dataExporter", (byte) 12, (short) 1);
    public Description dataExporter;

    public DeregisterDataExporterArgs() {
    }

    public DeregisterDataExporterArgs(Description dataExporter) {
        this();
        this.dataExporter = dataExporter;
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                break;
            }
            switch (schemeField.id) {
                case (short) 1:
                    if (schemeField.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    // A fresh Description is created for each occurrence, so a repeated field 1
                    // replaces the earlier one.
                    this.dataExporter = new Description();
                    this.dataExporter.read(iprot);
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
        oprot.writeStructBegin(new TStruct("deregisterDataExporter_args"));
        // When dataExporter is null, only an empty struct is written.
        if (this.dataExporter != null) {
            oprot.writeFieldBegin(dataExporterField);
            this.dataExporter.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
