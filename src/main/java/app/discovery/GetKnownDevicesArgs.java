/*
 * Carries the single argument of a getKnownDevices call, a DescriptionFilter struct in field 1,
 * across a Thrift protocol. Both read and write hand the nested struct's encoding to
 * DescriptionFilter's own read and write, wrapping it in field begin and end markers. A null
 * filter is left out on write, and it stays null on read when the field is absent or has the wrong
 * type.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public final class GetKnownDevicesArgs implements Serializable {
    /**
     * Type 12 is Thrift's struct type, and id 1 must match the case label in read.
     */
    private static final org.apache.thrift.protocol.TField FILTER_DESC = new org.apache.thrift.protocol.TField("filter", (byte) 12, (short) 1);
    public DescriptionFilter filter;

    public GetKnownDevicesArgs(DescriptionFilter filter) {
        this.filter = filter;
    }

    public GetKnownDevicesArgs() {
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
                case (short) 1:
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // A fresh DescriptionFilter is created before reading because its read fills
                    // the receiver, and a repeated field 1 replaces the earlier filter.
                    this.filter = new DescriptionFilter();
                    this.filter.read(iprot);
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("getKnownDevices_args"));
        // When filter is null, only the stop marker is written, and the reading side ends up with
        // a null filter.
        if (this.filter != null) {
            oprot.writeFieldBegin(FILTER_DESC);
            this.filter.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
