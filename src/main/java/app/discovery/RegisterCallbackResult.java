package app.discovery;

import java.io.Serializable;

import org.a.a.b.d_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;
import org.a.a.h_2;

/**
 * Result of registerCallback. The DeviceCallback sits under field id 0 with type code 12.
 */
public final class RegisterCallbackResult implements Serializable {
    private static final d_2 successField = new d_2("success", (byte) 12, (short) 0);
    public DeviceCallback success;

    public void read(i_2 iprot) throws h_2 {
        iprot.t();
        while (true) {
            d_2 schemeField = iprot.f();
            if (schemeField.b == (byte) 0) {
                break;
            }
            switch (schemeField.c) {
                case (short) 0:
                    // A field 0 with another type code is routed like an unknown id and leaves
                    // success null.
                    if (schemeField.b != (byte) 12) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    this.success = new DeviceCallback();
                    this.success.read(iprot);
                    break;
                default:
                    l_2.a(iprot, schemeField.b);
                    break;
            }
            iprot.g();
        }
        iprot.u();
    }

    public void write(i_2 oprot) throws h_2 {
        oprot.I(new n_2("registerCallback_result"));
        // A null success writes an empty struct.
        if (this.success != null) {
            oprot.w(successField);
            this.success.write(oprot);
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }
}
