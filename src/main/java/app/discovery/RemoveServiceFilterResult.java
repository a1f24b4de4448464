package app.discovery;

import java.io.Serializable;

/**
 * This type has no fields, so write emits only the name.
 */
public final class RemoveServiceFilterResult implements Serializable {

  public RemoveServiceFilterResult() {
  }


  public void write(org.a.a.b.i_2 oprot) throws org.a.a.d.f_2 {
    
    oprot.I(new org.a.a.b.n_2("removeServiceFilter_result"));
    oprot.y();
    oprot.J();
  }

}
