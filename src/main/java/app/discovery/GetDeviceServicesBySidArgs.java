/*
 * Moves the single sid string argument of getDeviceServicesBySid as Thrift field 1, with read and
 * write as mirror images of each other.
 */
package app.discovery;

import java.io.Serializable;

public final class GetDeviceServicesBySidArgs implements Serializable {
   private static final org.apache.thrift.protocol.TField sidField = new org.apache.thrift.protocol.TField("sid", (byte)11, (short)1);
   public String sid;

   public GetDeviceServicesBySidArgs(String sid) {
      this.sid = sid;
   }

   public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();

      while(true) {
         org.apache.thrift.protocol.TField e = iprot.readFieldBegin();
         if(e.type == 0) {
            iprot.readStructEnd();
            return;
         }

         // A repeated field 1 overwrites sid with the last value read, while a field 1 sent with a
         // non-string type is skipped and leaves sid unchanged.
         if(e.id == 1 && e.type == 11) {
            this.sid = iprot.readString();
         } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
         }

         iprot.readFieldEnd();
      }
   }

   public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getDeviceServicesBySid_args"));
      // When sid is null only the stop marker is written, so a reader gets no sid and keeps its
      // prior value.
      if(this.sid != null) {
         oprot.writeFieldBegin(sidField);
         oprot.writeString(this.sid);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   public GetDeviceServicesBySidArgs() {
   }
}
