package app.discovery;

import java.io.Serializable;

/**
 * Result holder for one ConnectionInfo, with id 0 and type byte 12.
 */
public final class GetConnectionInfo2Result implements Serializable {
  public ConnectionInfo success;
  private static final org.a.a.b.d_2 SUCCESS_FIELD = new org.a.a.b.d_2(
    "success", (byte)12, (short)0);

  public GetConnectionInfo2Result() {
  }

  public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
      
      iprot.t();
      while (true) {
        org.a.a.b.d_2 field =  iprot.f();
        if (field.b == 0) {
          break;
        }
        switch (field.c)
        {
          case 0:
            if (field.b == 12) {
              // Each read builds a new ConnectionInfo, replacing any earlier value.
              success = new ConnectionInfo();
              success.read(iprot);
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
    
    oprot.I(new org.a.a.b.n_2("getConnectionInfo2_result"));
    // A null success is left out, and the reader then keeps null.
    if (success != null) {
      oprot.w(SUCCESS_FIELD);
      success.write(oprot);
      oprot.x();
    }
    oprot.y();
    oprot.J();
  }

}
