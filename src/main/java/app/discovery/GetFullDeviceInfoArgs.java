package app.discovery;

import java.io.Serializable;

/**
 * No fields. write emits only the empty struct frame, and read hands any field it finds to l_2.a.
 */
public final class GetFullDeviceInfoArgs implements Serializable {

  public GetFullDeviceInfoArgs() {
  }

  public void write(org.a.a.b.i_2 oprot) throws org.a.a.d.f_2

  {
    oprot.I(new org.a.a.b.n_2("getFullDeviceInfo_args"));
    oprot.y();
    oprot.J();
  }

  public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2

  {
    org.a.a.b.d_2 __field;
    iprot.t();
    while (true) {
      __field = iprot.f();
      if (__field.b == 0) {
        break;
      }
      switch (__field.c) {
        default:
          org.a.a.b.l_2.a(iprot, __field.b);
          break;
      }
      iprot.g();
    }
    iprot.u();
  }

}
