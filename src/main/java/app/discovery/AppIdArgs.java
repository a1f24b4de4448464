/*
 * Holds the single string argument of getAppId, sid, and moves it to and from a Thrift protocol as
 * field 1. The one-argument constructor fills it for sending, and the empty constructor is used
 * before read.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class AppIdArgs implements Serializable {
    /**
     * Describes field 1, named sid, as a string field.
     */
    private static final TField DESCRIPTION_FIELD_DESC = new TField("sid", TType.STRING,
            (short) 1);
    public String sid;

    public AppIdArgs(String description) {
        this.sid = description;
    }

    public AppIdArgs() {
    }

    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    if (schemeField.type == TType.STRING) {
                        // If field 1 appears a second time in the input, its value replaces the
                        // earlier one.
                        sid = iprot.readString();
                    } else {
                        // A field 1 of any other type is skipped and leaves sid unchanged, which
                        // is null if it was never set.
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
        oprot.writeStructBegin(new TStruct("getAppId_args"));
        // A null sid is left out entirely, so a reader sees only STOP and keeps sid null.
        if (sid != null) {
            oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
            oprot.writeString(sid);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
