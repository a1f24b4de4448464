/*
 * Encodes and decodes the argument struct of a cancelSearch call over a Thrift protocol, carrying
 * one list of string ids as field 1. read walks the incoming fields until the stop marker, fills
 * explorerIds from a list-typed field 1 and skips everything else. write mirrors it by emitting
 * the list only when it is non-null, followed by the stop marker.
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

public final class CancelSearchArgs implements Serializable {
    /**
     * Type code 15 is Thrift's list type, and field id 1 must match the case label in read.
     */
    private static final org.apache.thrift.protocol.TField EXPLORER_IDS_DESC = new org.apache.thrift.protocol.TField("explorerIds", (byte) 15, (short) 1);
    public List<String> explorerIds;

    public CancelSearchArgs(List<String> explorerIds) {
        this.explorerIds = explorerIds;
    }

    public CancelSearchArgs() {
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker that ends the struct, and readStructEnd must run before
            // returning so the protocol stays aligned for the caller.
            if (field.type == (byte) 0) {
                iprot.readStructEnd();
                return;
            }
            switch (field.id) {
                case (short) 1:
                    // A field 1 of any other type is skipped rather than rejected, which leaves
                    // explorerIds as it was.
                    if (field.type != (byte) 15) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    TList _list0 = iprot.readListBegin();
                    // The list is presized to the declared count, so a zero-count list yields an
                    // empty, non-null list.
                    this.explorerIds = new ArrayList<>(_list0.size);
                    for (int _i2 = 0; _i2 < _list0.size; _i2++) {
                        this.explorerIds.add(iprot.readString());
                    }
                    iprot.readListEnd();
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("cancelSearch_args"));
        if (this.explorerIds != null) {
            oprot.writeFieldBegin(EXPLORER_IDS_DESC);
            // Element type 11 is string, and the declared count is taken from size(), so the list
            // must not change while it is being written.
            oprot.writeListBegin(new TList((byte) 11, this.explorerIds.size()));
            for (String str : this.explorerIds) {
                oprot.writeString(str);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // The stop marker is written even when explorerIds is null, giving an empty struct that
        // read turns back into a null list.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
