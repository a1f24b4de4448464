/*
 * Wraps the reply of getConnectionInfo as a Thrift struct whose single field, id 0 of struct type,
 * holds a ConnectionInfo that it reads and writes by delegating to that class.
 */
package app.discovery;

import java.io.Serializable;

public final class GetConnectionInfoResult implements Serializable {
   private static final org.apache.thrift.protocol.TField successField = new org.apache.thrift.protocol.TField("success", (byte)12, (short)0);
   public ConnectionInfo success;

   public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();

      while(true) {
         org.apache.thrift.protocol.TField e = iprot.readFieldBegin();
         if(e.type == 0) {
            iprot.readStructEnd();
            return;
         }

         // Only id 0 with type 12 is decoded, into a new ConnectionInfo each time, so a repeated
         // field replaces the earlier value; anything else is skipped.
         if(e.id == 0 && e.type == 12) {
            this.success = new ConnectionInfo();
            this.success.read(iprot);
         } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
         }

         iprot.readFieldEnd();
      }
   }

   public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getConnectionInfo_result"));
      // A null success leaves only the stop marker.
      if(this.success != null) {
         oprot.writeFieldBegin(successField);
         this.success.write(oprot);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }
}
