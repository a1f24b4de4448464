package app.discovery;

import java.io.Serializable;

@SuppressWarnings({ "unused", "serial" })
public final class ClearDiscoveredCacheArgs implements Serializable  {

  // No fields


  public void read(org.a.a.b.i_2 iprot)
      throws org.a.a.h_2 {

    org.a.a.b.d_2 field;

    iprot.t();
    while (true) {
      field = iprot.f();
      if (field.b == 0) {
        break;
      }

      // No field ids are defined, so every incoming field takes the default branch.
      switch (field.c) {
        default:
          org.a.a.b.l_2.a(iprot, field.b);
          break;
      }
      iprot.g();
    }

    iprot.u();

  }

  public void write(org.a.a.b.i_2 oprot) throws org.a.a.d.f_2 {

    // Writes only the struct name "clearDiscoveredCache_args" and no fields.
    oprot.I(new org.a.a.b.n_2("clearDiscoveredCache_args"));

    oprot.y();
    oprot.J();
  }


  public ClearDiscoveredCacheArgs() {
  }


}
