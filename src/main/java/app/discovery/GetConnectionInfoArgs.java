package app.discovery;

import java.io.Serializable;

/**
 * Holds one optional uuid, with id 1 and type byte 11.
 */
public final class GetConnectionInfoArgs implements Serializable {
  public String uuid;
  private static final org.a.a.b.d_2 UUID_FIELD = new org.a.a.b.d_2(
    "uuid", (byte)11, (short)1);

  public GetConnectionInfoArgs() {
  }

  public GetConnectionInfoArgs(
    String uuid)
  {
    this();
    this.uuid = uuid;
  }

  /**
   * Only type byte 11 under id 1 assigns uuid. Anything else goes to l_2.a.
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
    
    oprot.I(new org.a.a.b.n_2("getConnectionInfo_args"));
    // A null uuid is omitted, and the reader keeps null.
    if (uuid != null) {
      oprot.w(UUID_FIELD);
      oprot.H(uuid);
      oprot.x();
    }
    oprot.y();
    oprot.J();
  }

}
