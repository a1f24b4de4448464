package app.discovery;

import java.io.Serializable;

public final class GetCurrentUserInfoArgs implements Serializable {
  public boolean returnUserinfo;
  private static final org.a.a.b.d_2 RETURN_USERINFO_FIELD = new org.a.a.b.d_2(
    "returnUserinfo", (byte)2, (short)1);

  public GetCurrentUserInfoArgs() {
  }

  /**
   * Sets flag 0 so that a false value still counts as given.
   */
  public GetCurrentUserInfoArgs(
    boolean returnUserinfo)
  {
    this();
    this.returnUserinfo = returnUserinfo;
    this.__isset_vector[0] = true;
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
          case 1:
            if (field.b == 2) {
              returnUserinfo = iprot.c();
              // Flag 0 marks that the value came from input. A missing or mistyped field leaves
              // both the value and the flag unchanged.
              __isset_vector[0] = true;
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
    
    oprot.I(new org.a.a.b.n_2("getCurrentUserInfo_args"));
    // Always written regardless of flag 0, so an unset value goes out as false.
    oprot.w(RETURN_USERINFO_FIELD);
    oprot.v(returnUserinfo);
    oprot.x();
    oprot.y();
    oprot.J();
  }

  private boolean[] __isset_vector = new boolean[1];
}
