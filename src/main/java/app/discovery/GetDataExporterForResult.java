package app.discovery;

import java.io.Serializable;

/**
 * Reply holding one DeviceCallback under field id 0 with type byte 12.
 */
public final class GetDataExporterForResult implements Serializable {
   private static final org.a.a.b.d_2 successField = new org.a.a.b.d_2("success", (byte)12, (short)0);
   public DeviceCallback success;

   public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
      iprot.t();

      while(true) {
         org.a.a.b.d_2 e = iprot.f();
         if(e.b == 0) {
            iprot.u();
            return;
         }

         // Only id 0 with type 12 is kept. Anything else leaves success as it was.
         if(e.c == 0 && e.b == 12) {
            this.success = new DeviceCallback();
            this.success.b(iprot);
         } else {
            org.a.a.b.l_2.a(iprot, e.b);
         }

         iprot.g();
      }
   }

   public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {
      oprot.I(new org.a.a.b.n_2("getDataExporterFor_result"));
      // A null success writes an empty struct, so the reader gets null back.
      if(this.success != null) {
         oprot.w(successField);
         this.success.a(oprot);
         oprot.x();
      }

      oprot.y();
      oprot.J();
   }
}
