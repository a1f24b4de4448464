/*
 * Holds the argument of a getDevice call, a single uuid string under field id 1, and converts it
 * to and from a Thrift protocol.
 */
package app.discovery;

import java.io.Serializable;

public final class GetDeviceArgs implements Serializable {
   private static final org.apache.thrift.protocol.TField uuidField = new org.apache.thrift.protocol.TField("uuid", (byte)11, (short)1);
   public String uuid;

   public GetDeviceArgs(String uuid) {
      this.uuid = uuid;
   }

   public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();

      while(true) {
         org.apache.thrift.protocol.TField e = iprot.readFieldBegin();
         if(e.type == 0) {
            iprot.readStructEnd();
            return;
         }

         // A field 1 of another type, or any other id, is skipped; if no usable uuid arrives, the
         // field keeps whatever it held before read, such as the value given to the constructor.
         if(e.id == 1 && e.type == 11) {
            this.uuid = iprot.readString();
         } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
         }

         iprot.readFieldEnd();
      }
   }

   public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getDevice_args"));
      // A null uuid is omitted, which gives an empty struct.
      if(this.uuid != null) {
         oprot.writeFieldBegin(uuidField);
         oprot.writeString(this.uuid);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   public GetDeviceArgs() {
   }
}
