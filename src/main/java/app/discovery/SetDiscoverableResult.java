package app.discovery;

import java.io.Serializable;

/**
 * Reply with no fields. Read sends every field to l_2.a, and write emits an empty struct.
 */
public final class SetDiscoverableResult implements Serializable {
   public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
      iprot.t();

      while(true) {
         org.a.a.b.d_2 e = iprot.f();
         if(e.b == 0) {
            iprot.u();
            return;
         }

         org.a.a.b.l_2.a(iprot, e.b);
         iprot.g();
      }
   }

   public void write(org.a.a.b.i_2 oprot) throws org.a.a.d.f_2 {
      oprot.I(new org.a.a.b.n_2("setDiscoverable_result"));
      oprot.y();
      oprot.J();
   }
}
