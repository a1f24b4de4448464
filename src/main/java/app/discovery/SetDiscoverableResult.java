/*
 * Gives the setDiscoverable call a reply struct that carries no value, so the exchange still has a
 * result to read and write.
 */
package app.discovery;

import java.io.Serializable;

/**
 * Reply with no fields. Read sends every field to TProtocolUtil.skip, and write emits an empty struct.
 */
public final class SetDiscoverableResult implements Serializable {
   public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();

      while(true) {
         org.apache.thrift.protocol.TField e = iprot.readFieldBegin();
         if(e.type == 0) {
            iprot.readStructEnd();
            return;
         }

         // The skip must consume each field's payload, since readFieldEnd and the next
         // readFieldBegin assume the stream sits after it.
         org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
         iprot.readFieldEnd();
      }
   }

   public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("setDiscoverable_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }
}
