package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * sd is id 1, a struct with type byte 12. explorerIds is id 2, a string list with type byte 15.
 * Both are optional.
 */
public final class SearchArgs implements Serializable {
  public Description sd;
  public List<String> explorerIds;
  private static final org.a.a.b.d_2 SD_FIELD = new org.a.a.b.d_2(
    "sd", (byte)12, (short)1);
  private static final org.a.a.b.d_2 EXPLORER_IDS_FIELD = new org.a.a.b.d_2(
    "explorerIds", (byte)15, (short)2);

  public SearchArgs() {
  }

  public SearchArgs(
    Description sd,
    List<String> explorerIds)
  {
    this();
    this.sd = sd;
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
            if (field.b == 12) {
              sd = new Description();
              sd.read(iprot);
            } else {
              org.a.a.b.l_2.a(iprot, field.b);
            }
            break;
          case 2:
            if (field.b == 15) {
              org.a.a.b.f_2 _list0 = iprot.k();
              // Sized from the announced count. Elements are appended in the order read, and
              // duplicates are kept.
              explorerIds = new ArrayList<String>(_list0.b);
              for (int _i1 = 0; _i1 < _list0.b; ++_i1)
              {
                String _elem2;
                _elem2 = iprot.s();
                explorerIds.add(_elem2);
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
    
    oprot.I(new org.a.a.b.n_2("search_args"));
    if (sd != null) {
      oprot.w(SD_FIELD);
      sd.write(oprot);
      oprot.x();
    }
    if (explorerIds != null) {
      oprot.w(EXPLORER_IDS_FIELD);
      // The header carries element type 11 and size(), so the loop must write exactly that many
      // strings. A null list omits id 2 entirely.
      oprot.B(new org.a.a.b.f_2((byte)11, explorerIds.size()));
      for (String _iter3 : explorerIds)
      {
        oprot.H(_iter3);
      }
      oprot.C();
      oprot.x();
    }
    oprot.y();
    oprot.J();
  }

}
