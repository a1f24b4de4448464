package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Request carrying a list of Device structs at field id 1 with type byte 15. The constructor
 * stores the given list reference without copying it.
 */
public final class VerifyConnectivityArgs implements Serializable {
   private static final org.a.a.b.d_2 devicesField = new org.a.a.b.d_2("devices", (byte)15, (short)1);
   public List<Device> devices;

   public VerifyConnectivityArgs(List devices) {
      this.devices = devices;
   }

   public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
      iprot.t();

      while(true) {
         org.a.a.b.d_2 e = iprot.f();
         if(e.b == 0) {
            iprot.u();
            return;
         }

         // The list is replaced, not appended to. Its capacity is presized from the element count
         // in the list header.
         if(e.c == 1 && e.b == 15) {
            org.a.a.b.f_2 list = iprot.k();
            this.devices = new ArrayList(list.b);

            for(int index = 0; index < list.b; ++index) {
               Device element = new Device();
               element.b(iprot);
               this.devices.add(element);
            }

            iprot.l();
         } else {
            org.a.a.b.l_2.a(iprot, e.b);
         }

         iprot.g();
      }
   }

   public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {
      oprot.I(new org.a.a.b.n_2("verifyConnectivity_args"));
      if(this.devices != null) {
         oprot.w(devicesField);
         // The element type 12 and the size are written before the elements. The list must not
         // change while it is being written, and a null element throws NullPointerException in the
         // loop.
         oprot.B(new org.a.a.b.f_2((byte)12, this.devices.size()));
         Iterator iterator = this.devices.iterator();

         while(iterator.hasNext()) {
            Device element = (Device)iterator.next();
            element.a(oprot);
         }

         oprot.C();
         oprot.x();
      }

      oprot.y();
      oprot.J();
   }

   public VerifyConnectivityArgs() {
   }
}
