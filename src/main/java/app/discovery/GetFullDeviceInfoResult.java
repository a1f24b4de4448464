/*
 * Carries the return value of a getFullDeviceInfo call as a single Device struct in field 0. read
 * creates and fills a Device only when field 0 arrives as a struct, and it skips all other fields
 * up to the stop marker. write delegates the nested encoding to Device.write and omits the field
 * when success is null, so a missing field leaves success null after read.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public final class GetFullDeviceInfoResult implements Serializable {
    /**
     * Type 12 is Thrift's struct type, and id 0 must match the case label in read.
     */
    private static final org.apache.thrift.protocol.TField READ_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short) 0);
    public Device success;

    public GetFullDeviceInfoResult() {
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
                    // A field 0 of another type is skipped, which leaves success as it was (null
                    // on a fresh instance).
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // A new Device is made for each occurrence, so a repeated field 0 replaces the
                    // earlier value rather than merging into it.
                    this.success = new Device();
                    this.success.read(iprot);
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("getFullDeviceInfo_result"));
        if (this.success != null) {
            oprot.writeFieldBegin(READ_DESC);
            this.success.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
