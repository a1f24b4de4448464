/*
 * Carries the one argument of a getLocalService call, a string sid in field 1. read sets sid when
 * field 1 arrives as a string and skips other fields up to the stop marker. write emits sid only
 * when it is non-null and always ends with the stop marker, so a null sid travels as an absent
 * field and is read back as null.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public final class GetLocalServiceArgs implements Serializable {
    /**
     * Type 11 is Thrift's string type, and id 1 must match the case label in read.
     */
    private static final org.apache.thrift.protocol.TField SID_DESC = new org.apache.thrift.protocol.TField("sid", (byte) 11, (short) 1);
    public String sid;

    public GetLocalServiceArgs(String sid) {
        this.sid = sid;
    }

    public GetLocalServiceArgs() {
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
                    // A field 1 of another type is skipped, and sid keeps its previous value.
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.sid = iprot.readString();
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("getLocalService_args"));
        // Only null suppresses the field; any non-null string is written as it is.
        if (this.sid != null) {
            oprot.writeFieldBegin(SID_DESC);
            oprot.writeString(this.sid);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
