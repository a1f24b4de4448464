package app.discovery;

import java.io.Serializable;

/**
 * Request with one string uuid at field id 1.
 */
public final class GetDeviceArgs implements Serializable {
   private static final org.a.a.b.d_2 uuidField = new org.a.a.b.d_2("uuid", (byte)11, (short)1);
   public String uuid;

   public GetDeviceArgs(String uuid) {
      this.uuid = uuid;
   }

   public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
      iprot.t();

      while(true) {
         org.a.a.b.d_2 e = iprot.f();
         if(e.b == 0) {
            iprot.u();
            return;
         }

         // Only id 1 with type 11 sets uuid. Other fields leave it unchanged.
         if(e.c == 1 && e.b == 11) {
            this.uuid = iprot.s();
         } else {
            org.a.a.b.l_2.a(iprot, e.b);
         }

         iprot.g();
      }
   }

   public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {
      oprot.I(new org.a.a.b.n_2("getDevice_args"));
      // A null uuid is omitted, so the reader sees null.
      if(this.uuid != null) {
         oprot.w(uuidField);
         oprot.H(this.uuid);
         oprot.x();
      }

      oprot.y();
      oprot.J();
   }

   public GetDeviceArgs() {
   }
}
