package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * isDiscoverable and timeout are primitives, so flags 0 and 1 record whether each was set.
 * explorerIds is id 3 and is optional.
 */
public final class SetDiscoverableArgs implements Serializable {
  public boolean isDiscoverable;
  public int timeout;
  public List<String> explorerIds;
  private static final org.a.a.b.d_2 IS_DISCOVERABLE_FIELD = new org.a.a.b.d_2(
    "isDiscoverable", (byte)2, (short)1);
  private static final org.a.a.b.d_2 TIMEOUT_FIELD = new org.a.a.b.d_2(
    "timeout", (byte)8, (short)2);
  private static final org.a.a.b.d_2 EXPLORER_IDS_FIELD = new org.a.a.b.d_2(
    "explorerIds", (byte)15, (short)3);

  public SetDiscoverableArgs() {
  }

  public SetDiscoverableArgs(
    boolean isDiscoverable,
    int timeout,
    List<String> explorerIds)
  {
    this();
    this.isDiscoverable = isDiscoverable;
    // Each flag is set next to its value so that false or 0 still counts as given.
    this.__isset_vector[0] = true;
    this.timeout = timeout;
    this.__isset_vector[1] = true;
    this.explorerIds = explorerIds;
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
              isDiscoverable = iprot.c();
              __isset_vector[0] = true;
            } else {
              org.a.a.b.l_2.a(iprot, field.b);
            }
            break;
          case 2:
            if (field.b == 8) {
              // timeout is taken only under type byte 8 and marked in flag 1. Another type leaves
              // both the value and the flag unchanged.
              timeout = iprot.i();
              __isset_vector[1] = true;
            } else {
              org.a.a.b.l_2.a(iprot, field.b);
            }
            break;
          case 3:
            if (field.b == 15) {
              org.a.a.b.f_2 _list3 = iprot.k();
              explorerIds = new ArrayList<String>(_list3.b);
              for (int _i4 = 0; _i4 < _list3.b; ++_i4)
              {
                String _elem5;
                _elem5 = iprot.s();
                explorerIds.add(_elem5);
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
    
    oprot.I(new org.a.a.b.n_2("setDiscoverable_args"));
    // Both primitives are always written regardless of their flags, so an unset timeout goes out
    // as 0.
    oprot.w(IS_DISCOVERABLE_FIELD);
    oprot.v(isDiscoverable);
    oprot.x();
    oprot.w(TIMEOUT_FIELD);
    oprot.A(timeout);
    oprot.x();
    // Only the list is optional, and null omits id 3.
    if (explorerIds != null) {
      oprot.w(EXPLORER_IDS_FIELD);
      oprot.B(new org.a.a.b.f_2((byte)11, explorerIds.size()));
      for (String _iter6 : explorerIds)
      {
        oprot.H(_iter6);
      }
      oprot.C();
      oprot.x();
    }
    oprot.y();
    oprot.J();
  }

  private boolean[] __isset_vector = new boolean[2];
}
