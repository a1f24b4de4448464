package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The description list sits at id 0. A null list is omitted, so the reader leaves success as it
 * was: null on a new object.
 */
public final class GetFilteredServicesResult implements Serializable {

  public GetFilteredServicesResult() {
  }

  public List<Description> success;

  private static final org.a.a.b.d_2 SUCCESS_FIELD_DESC = new org.a.a.b.d_2("success",
      (byte) 15,
      (short) 0);

  public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2


  {
    oprot.I(new org.a.a.b.n_2("getFilteredServices_result"));
    if (this.success != null) {
      oprot.w(SUCCESS_FIELD_DESC);
      {
        oprot.B(new org.a.a.b.f_2((byte) 12,
            this.success.size()));
        // Elements must be non-null; a null entry throws NullPointerException partway through the
        // list.
        for (Description description : this.success) {
          description.write(oprot);
        }
        oprot.C();
      }
      oprot.x();
    }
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
        case 0:
          if (__field.b == 15) {
            {
              org.a.a.b.f_2 list = iprot.k();
              // The header's count both presizes the list and bounds the loop. A negative count
              // makes the ArrayList constructor throw IllegalArgumentException.
              this.success = new ArrayList<Description>(list.b);
              for (int i = 0; i < list.b; i++) {
                Description element;
                element = new Description();
                element.read(iprot);
                this.success.add(element);
              }
              iprot.l();
            }
          } else {
            org.a.a.b.l_2.a(iprot, __field.b);
          }
          break;
        default:
          org.a.a.b.l_2.a(iprot, __field.b);
          break;
      }
      iprot.g();
    }
    iprot.u();
  }

}
