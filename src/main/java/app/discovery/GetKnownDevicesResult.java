package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.a.a.h_2;
import org.a.a.b.d_2;
import org.a.a.b.f_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;

/**
 * Reply carrying the known devices as a list at id 0. A null list is not written. An empty list is
 * written with a count of 0.
 */
public final class GetKnownDevicesResult implements Serializable {
    private static final org.a.a.b.d_2 SUCCESS_DESC = new org.a.a.b.d_2("success", (byte) 15, (short) 0);
    public List<Device> success;

    public GetKnownDevicesResult() {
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
                    if (field.b != (byte) 15) {
                        l_2.a(iprot, field.b);
                        break;
                    }
                    f_2 _list10 = iprot.k();
                    // Capacity comes from the count in the input. A negative count makes the
                    // ArrayList constructor throw IllegalArgumentException.
                    this.success = new ArrayList<>(_list10.b);
                    for (int _i12 = 0; _i12 < _list10.b; _i12++) {
                        // Each element is read into its own new Device and added in stream order.
                        Device _elem11 = new Device();
                        _elem11.b(iprot);
                        this.success.add(_elem11);
                    }
                    iprot.l();
                    break;
                default:
                    l_2.a(iprot, field.b);
                    break;
            }
            iprot.g();
        }
    }

    public void write(i_2 oprot) throws h_2 {
        oprot.I(new n_2("getKnownDevices_result"));
        if (this.success != null) {
            oprot.w(SUCCESS_DESC);
            // The declared count is the list size at this moment, so the list must not change
            // during the write.
            oprot.B(new f_2((byte) 12, this.success.size()));
            for (Device _iter13 : this.success) {
                _iter13.a(oprot);
            }
            oprot.C();
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }
}
