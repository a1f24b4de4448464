package app.discovery;

import java.io.Serializable;

import org.a.a.h_2;
import org.a.a.b.d_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;

/**
 * Reply wrapper whose only field, success, has id 0. A null success is left out on write, and it
 * stays null after reading input that lacks it.
 */
public final class GetFullDeviceInfoResult implements Serializable {
    private static final org.a.a.b.d_2 READ_DESC = new org.a.a.b.d_2("success", (byte) 12, (short) 0);
    public Device success;

    public GetFullDeviceInfoResult() {
    }

    public void read(i_2 iprot) throws h_2 {
        iprot.t();
        while (true) {
            d_2 field = iprot.f();
            if (field.b == (byte) 0) {
                iprot.u();
                return;
            }
            switch (field.c) {
                case (short) 0:
                    if (field.b != (byte) 12) {
                        l_2.a(iprot, field.b);
                        break;
                    }
                    // A new Device is built for each occurrence, so a repeated field replaces the
                    // earlier one.
                    this.success = new Device();
                    this.success.b(iprot);
                    break;
                default:
                    l_2.a(iprot, field.b);
                    break;
            }
            iprot.g();
        }
    }

    public void write(i_2 oprot) throws h_2 {
        oprot.I(new n_2("getFullDeviceInfo_result"));
        if (this.success != null) {
            oprot.w(READ_DESC);
            this.success.a(oprot);
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }
}
