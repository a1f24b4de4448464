/*
 * Result struct with no members. write emits just the struct frame and a stop field. read discards
 * every field it meets through TProtocolUtil.skip until the stop marker, so reading only consumes
 * whatever fields arrive.
 */
package app.discovery;

import java.io.Serializable;

public final class DeregisterCallbackResult implements Serializable {

    public DeregisterCallbackResult() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TField field;
        iprot.readStructBegin();
        while (true)
        {
            field = iprot.readFieldBegin();
            // Type 0 marks the end of the struct.
            if (field.type == 0) { 
                break;
            }
            switch (field.id)
            {
                // Every field id is skipped by its type code, so extra fields from the writer are
                // consumed and dropped.
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("deregisterCallback_result"));

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

}
