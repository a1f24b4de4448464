package app.discovery;

import java.io.Serializable;

public final class RefreshResult implements Serializable {
  public boolean success;
  private static final org.a.a.b.d_2 SUCCESS_FIELD = new org.a.a.b.d_2(
    "success", (byte)2, (short)0);

  public RefreshResult() {
  }


  public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {
    
    oprot.I(new org.a.a.b.n_2("refresh_result"));
    // success is written only when flag 0 is set, because a primitive false cannot itself mean
    // absent.
    if (this.__isset_vector[0]) {
      oprot.w(SUCCESS_FIELD);
      oprot.v(this.success);
      oprot.x();
    }
    oprot.y();
    oprot.J();
  }

  boolean[] __isset_vector = new boolean[1];
}
