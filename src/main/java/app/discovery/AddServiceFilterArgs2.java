package app.discovery;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * filter is id 1 with map type byte 13, and callback is id 2 with type byte 12. Both stay null
 * until read assigns them.
 */
public final class AddServiceFilterArgs2 implements Serializable {
  public Map<String,String> filter;
  public DeviceCallback callback;
  private static final org.a.a.b.d_2 FILTER_FIELD = new org.a.a.b.d_2(
    "filter", (byte)13, (short)1);
  private static final org.a.a.b.d_2 CALLBACK_FIELD = new org.a.a.b.d_2(
    "callback", (byte)12, (short)2);

  public AddServiceFilterArgs2() {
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
              org.a.a.b.g_2 _map9 = iprot.m();
              // Capacity is twice the announced entry count so the map stays below the default
              // 0.75 load factor without rehashing. For example, 3 entries give capacity 6 and
              // threshold 4. A repeated key keeps the last value read.
              filter = new HashMap<String,String>(2*_map9.c);
              for (int _i10 = 0; _i10 < _map9.c; ++_i10)
              {
                String _key11;
                String _val12;
                _key11 = iprot.s();
                _val12 = iprot.s();
                filter.put(_key11, _val12);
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
