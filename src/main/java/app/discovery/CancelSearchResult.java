package app.discovery;

import java.io.Serializable;

import org.a.a.h_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;

/**
 * The reply carries no data. write outputs an empty struct named cancelSearch_result.
 */
public final class CancelSearchResult implements Serializable {
    public CancelSearchResult() {
    }

    // The result has no fields, so every incoming field is skipped
    public void read(i_2 iprot) throws h_2 {
        iprot.t();
        while (true) {
            byte b = iprot.f().b;
            if (b == (byte) 0) {
                iprot.u();
                return;
            } else {
                l_2.a(iprot, b);
                iprot.g();
            }
        }
    }

    public void write(i_2 oprot) throws org.a.a.d.f_2 {
        oprot.I(new n_2("cancelSearch_result"));
        oprot.y();
        oprot.J();
    }
}
