/*
 * Sends a list of Device structs as field 1 of the verifyConnectivity arguments. write emits a
 * list header followed by each device's own struct, and read rebuilds a new list from such a
 * header.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VerifyConnectivityArgs implements Serializable {
   private static final org.apache.thrift.protocol.TField devicesField = new org.apache.thrift.protocol.TField("devices", (byte)15, (short)1);
   public List<Device> devices;

   /**
    * Stores the given list itself, without copying, so changes made to it before write are what
    * get sent.
    */
   public VerifyConnectivityArgs(List devices) {
      this.devices = devices;
   }

   public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();

      while(true) {
         org.apache.thrift.protocol.TField e = iprot.readFieldBegin();
         if(e.type == 0) {
            iprot.readStructEnd();
            return;
         }

         if(e.id == 1 && e.type == 15) {
            org.apache.thrift.protocol.TList list = iprot.readListBegin();
            // Sized from the header count; a repeated field 1 replaces the earlier list rather
            // than appending to it, and a count of zero gives an empty list.
            this.devices = new ArrayList(list.size);

            for(int index = 0; index < list.size; ++index) {
               Device element = new Device();
               element.read(iprot);
               this.devices.add(element);
            }

            iprot.readListEnd();
         } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
         }

         iprot.readFieldEnd();
      }
   }

   public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("verifyConnectivity_args"));
      if(this.devices != null) {
         oprot.writeFieldBegin(devicesField);
         // The header declares element type 12, struct, and the current size, so exactly that many
         // Device writes must follow; an empty list writes a header with size 0.
         oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)12, this.devices.size()));
         Iterator iterator = this.devices.iterator();

         while(iterator.hasNext()) {
            Device element = (Device)iterator.next();
            element.write(oprot);
         }

         oprot.writeListEnd();
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   public VerifyConnectivityArgs() {
   }
}
