package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unused", "serial" })
public final class GetLocalRegisteredServicesResult implements Serializable  {

  public List<Description> success;

  // The result uses field id 0, which read must match in its case label.
  private static final org.a.a.b.d_2 SUCCESS_FIELD_DESC =
    new org.a.a.b.d_2("success", (byte) 15, (short)0);


  public void read(org.a.a.b.i_2 iprot)
      throws org.a.a.h_2 {

    org.a.a.b.d_2 field;

    iprot.t();
    while (true) {
      field = iprot.f();
      if (field.b == 0) {
        break;
      }

      switch (field.c) {
        case 0:
          // Each element is a new Description read in list order, and the new list replaces any
          // earlier one.
          if (field.b == 15) {
            {
              org.a.a.b.f_2 _list = iprot.k();
              this.success = new ArrayList<Description>(_list.b);
              for (int _i = 0; _i < _list.b; ++_i)
              {
                Description _elem = null;
                    _elem = new Description();
                  _elem.b(iprot);
                this.success.add(_elem);
              }
              iprot.l();
            }
          } else {
            org.a.a.b.l_2.a(iprot, field.b);
          }
          break;
        default:
          org.a.a.b.l_2.a(iprot, field.b);
          break;
      }
      iprot.g();
    }

    iprot.u();

  }

  public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {

    oprot.I(new org.a.a.b.n_2("getLocalRegisteredServices_result"));

    // A null list is not written at all, while an empty list is written with a count of 0.
    if ( success != null) {
        oprot.w(SUCCESS_FIELD_DESC);
        {
          oprot.B(new org.a.a.b.f_2((byte) 12, success.size()));
          for (Description success : this.success) {
            success.a(oprot);
          }
          oprot.C();
        }
        oprot.x();
    }
    oprot.y();
    oprot.J();
  }


  public GetLocalRegisteredServicesResult() {
  }


}
