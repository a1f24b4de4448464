package app.discovery;

import java.io.Serializable;

/**
 * Empty result body. Any field arriving on read is handed to l_2.a, so no field is ever stored.
 */
public final class AddRegistrarListenerResult implements Serializable {

  public AddRegistrarListenerResult() {
  }


  public void write(org.a.a.b.i_2 oprot) throws org.a.a.d.f_2

  {
    oprot.I(new org.a.a.b.n_2("addRegistrarListener_result"));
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
