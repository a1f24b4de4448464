/*
 * Encodes and decodes the empty result of a cancelSearch call: write emits only a stop marker, and
 * read drains whatever fields a peer sends until it reaches one.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public final class CancelSearchResult implements Serializable {
    public CancelSearchResult() {
    }

    // The result has no fields, so every incoming field is skipped
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            byte b = iprot.readFieldBegin().type;
            // Type 0 is the stop marker, and reaching it is the only way out of the loop.
            if (b == (byte) 0) {
                iprot.readStructEnd();
                return;
            } else {
                TProtocolUtil.skip(iprot, b);
                iprot.readFieldEnd();
            }
        }
    }

    public void write(TProtocol oprot) throws org.apache.thrift.TException {
        oprot.writeStructBegin(new TStruct("cancelSearch_result"));
        // With no fields, the encoded struct is just the stop marker inside struct begin and end.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
