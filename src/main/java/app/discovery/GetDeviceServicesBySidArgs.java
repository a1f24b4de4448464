package app.discovery;

import java.io.Serializable;

/**
 * Request with one string sid at field id 1.
 */
public final class GetDeviceServicesBySidArgs implements Serializable {
   private static final org.a.a.b.d_2 sidField = new org.a.a.b.d_2("sid", (byte)11, (short)1);
   public String sid;

   public GetDeviceServicesBySidArgs(String sid) {
      this.sid = sid;
   }

   public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
      iprot.t();

      while(true) {
         org.a.a.b.d_2 e = iprot.f();
         if(e.b == 0) {
            iprot.u();
            return;
         }

         // Only id 1 with type 11 sets sid. Other fields leave it unchanged.
         if(e.c == 1 && e.b == 11) {
            this.sid = iprot.s();
         } else {
            org.a.a.b.l_2.a(iprot, e.b);
         }

         iprot.g();
      }
   }

   public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {
      oprot.I(new org.a.a.b.n_2("getDeviceServicesBySid_args"));
      // A null sid is omitted, so the reader sees null.
      if(this.sid != null) {
         oprot.w(sidField);
         oprot.H(this.sid);
         oprot.x();
      }

      oprot.y();
      oprot.J();
   }

   public GetDeviceServicesBySidArgs() {
   }
}
