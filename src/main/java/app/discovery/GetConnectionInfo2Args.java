package app.discovery;

import java.io.Serializable;

/**
 * Holds one optional uuid, with id 1 and type byte 11.
 */
public final class GetConnectionInfo2Args implements Serializable {
  public String uuid;
  private static final org.a.a.b.d_2 UUID_FIELD = new org.a.a.b.d_2(
    "uuid", (byte)11, (short)1);

  public GetConnectionInfo2Args() {
  }

  public GetConnectionInfo2Args(
    String uuid)
  {
    this();
    this.uuid = uuid;
  }

  /**
   * A uuid sent under another type byte goes to l_2.a, and uuid keeps its previous value.
   */
  public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
      
      iprot.t();
      while (true) {
        org.a.a.b.d_2 field =  iprot.f();
        if (field.b == 0) {
          break;
        }
        switch (field.c)
        {
          case 1:
            if (field.b == 11) {
              uuid = iprot.s();
            } else {
              org.a.a.b.l_2.a(iprot, field.b);
            }
            break;
          default:
            org.a.a.b.l_2.a(iprot, field.b);
        }
        iprot.g();
      }
      iprot.u();
    }

  public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {
    
    oprot.I(new org.a.a.b.n_2("getConnectionInfo2_args"));
    // A null uuid is omitted rather than written as an empty field.
    if (uuid != null) {
      oprot.w(UUID_FIELD);
      oprot.H(uuid);
      oprot.x();
    }
    oprot.y();
    oprot.J();
  }

}
