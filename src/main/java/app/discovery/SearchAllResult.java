package app.discovery;

import java.io.Serializable;

/**
 * This type has no fields. read skips every field until it meets type byte 0, and write emits only
 * the name.
 */
public final class SearchAllResult implements Serializable {

  public SearchAllResult() {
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
          default:
            org.a.a.b.l_2.a(iprot, field.b);
        }
        iprot.g();
      }
      iprot.u();
    }

  public void write(org.a.a.b.i_2 oprot) throws org.a.a.d.f_2 {
    
    oprot.I(new org.a.a.b.n_2("searchAll_result"));
    oprot.y();
    oprot.J();
  }

}
