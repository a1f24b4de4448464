package app.discovery;

import java.io.Serializable;

import org.a.a.b.d_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;
import org.a.a.d.f_2;
import org.a.a.h_2;

/**
 * remoteServicesLost has no result fields. read passes every field it meets to one handler until
 * type code 0, and write emits an empty struct.
 */
public final class RemoteServicesLostResult implements Serializable {
    public void read(i_2 iprot) throws h_2 {
        iprot.t();
        do {
            d_2 schemeField = iprot.f();
            if (schemeField.b == (byte) 0) {
                iprot.u();
                return;
            }
            l_2.a(iprot, schemeField.b);
            iprot.g();
        } while (true);
    }

    public void write(i_2 oprot) throws f_2 {
        oprot.I(new n_2("remoteServicesLost_result"));
        oprot.y();
        oprot.J();
    }
}
