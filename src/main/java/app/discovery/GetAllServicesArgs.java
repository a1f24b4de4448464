/*
 * Writes and reads the empty argument struct getAllServices_args, for a call that takes no
 * parameters.
 */
package app.discovery;

import java.io.Serializable;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public final class GetAllServicesArgs implements Serializable {



    public GetAllServicesArgs() {
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException
    {
        org.apache.thrift.protocol.TStruct struct = new org.apache.thrift.protocol.TStruct("getAllServices_args");
        oprot.writeStructBegin(struct);

        // Only the stop marker is written, so the encoded struct has no fields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException
    {

        org.apache.thrift.protocol.TField field;
        iprot.readStructBegin();


        while (true)
        {
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            // With no case labels, each incoming field is skipped by its type, so a peer that
            // sends extra fields is tolerated.
            switch (field.id)
            {
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }

        iprot.readStructEnd();

    }

}
