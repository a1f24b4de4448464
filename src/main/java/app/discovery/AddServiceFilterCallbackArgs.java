package app.discovery;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Same layout as AddServiceFilterArgs2: filter is id 1 with map type 13, and callback is id 2 with
 * struct type 12. Both are null until read.
 */
public final class AddServiceFilterCallbackArgs implements Serializable {
  public Map<String,String> filter;
  public DeviceCallback callback;
  private static final org.a.a.b.d_2 FILTER_FIELD = new org.a.a.b.d_2(
    "filter", (byte)13, (short)1);
  private static final org.a.a.b.d_2 CALLBACK_FIELD = new org.a.a.b.d_2(
    "callback", (byte)12, (short)2);

  public AddServiceFilterCallbackArgs() {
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
            if (field.b == 13) {
              org.a.a.b.g_2 _map3 = iprot.m();
              // Twice the entry count keeps the map under the default 0.75 load threshold. For
              // example, 5 entries give capacity 10. A later duplicate key overwrites the earlier
              // value.
              filter = new HashMap<String,String>(2*_map3.c);
              for (int _i4 = 0; _i4 < _map3.c; ++_i4)
              {
                String _key5;
                String _val6;
                _key5 = iprot.s();
                _val6 = iprot.s();
                filter.put(_key5, _val6);
              }
              iprot.n();
            } else {
              org.a.a.b.l_2.a(iprot, field.b);
            }
            break;
          case 2:
            if (field.b == 12) {
              callback = new DeviceCallback();
              callback.read(iprot);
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

}
