package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Result holder whose single field, success, uses id 0 and list type byte 15.
 */
public final class GetAvailableExplorersResult implements Serializable {
  public List<String> success;
  private static final org.a.a.b.d_2 SUCCESS_FIELD = new org.a.a.b.d_2(
    "success", (byte)15, (short)0);

  public GetAvailableExplorersResult() {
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
            if (field.b == 15) {
              org.a.a.b.f_2 _list6 = iprot.k();
              // The list is presized to the announced count, so a count of 0 yields an empty list
              // rather than null.
              success = new ArrayList<String>(_list6.b);
              for (int _i7 = 0; _i7 < _list6.b; ++_i7)
              {
                String _elem8;
                _elem8 = iprot.s();
                success.add(_elem8);
              }
              iprot.l();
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
    
    oprot.I(new org.a.a.b.n_2("getAvailableExplorers_result"));
    if (success != null) {
      oprot.w(SUCCESS_FIELD);
      // The header states element type 11 and size(), so exactly that many strings must follow
      // before C.
      oprot.B(new org.a.a.b.f_2((byte)11, success.size()));
      for (String _iter9 : success)
      {
        oprot.H(_iter9);
      }
      oprot.C();
      oprot.x();
    }
    oprot.y();
    oprot.J();
  }

}
