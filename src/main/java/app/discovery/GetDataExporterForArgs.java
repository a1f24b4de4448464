package app.discovery;

import java.io.Serializable;

/**
 * Holds one optional dataProvider string, with id 1 and type byte 11.
 */
public final class GetDataExporterForArgs implements Serializable {
  public String dataProvider;
  private static final org.a.a.b.d_2 DATA_PROVIDER_FIELD = new org.a.a.b.d_2(
    "dataProvider", (byte)11, (short)1);

  public GetDataExporterForArgs() {
  }

  public GetDataExporterForArgs(
    String dataProvider)
  {
    this();
    this.dataProvider = dataProvider;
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
            if (field.b == 11) {
              // Only type byte 11 assigns dataProvider. Any other type goes to l_2.a.
              dataProvider = iprot.s();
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
    
    oprot.I(new org.a.a.b.n_2("getDataExporterFor_args"));
    // Null is left out, so a reader keeps null.
    if (dataProvider != null) {
      oprot.w(DATA_PROVIDER_FIELD);
      oprot.H(dataProvider);
      oprot.x();
    }
    oprot.y();
    oprot.J();
  }

}
