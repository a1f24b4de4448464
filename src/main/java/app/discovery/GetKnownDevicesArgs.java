package app.discovery;

import java.io.Serializable;

import org.a.a.h_2;
import org.a.a.b.d_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;

/**
 * Call arguments carrying an optional description filter at id 1. A null filter is left out of the
 * output, and it stays null after reading input that lacks it.
 */
public final class GetKnownDevicesArgs implements Serializable {
    private static final org.a.a.b.d_2 FILTER_DESC = new org.a.a.b.d_2("filter", (byte) 12, (short) 1);
    public DescriptionFilter filter;

    public GetKnownDevicesArgs(DescriptionFilter filter) {
        this.filter = filter;
    }

    public GetKnownDevicesArgs() {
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
                case (short) 1:
                    if (field.b != (byte) 12) {
                        l_2.a(iprot, field.b);
                        break;
                    }
                    // A fresh filter is created on every read, replacing any earlier one instead
                    // of merging into it.
                    this.filter = new DescriptionFilter();
                    this.filter.b(iprot);
                    break;
                default:
                    l_2.a(iprot, field.b);
                    break;
            }
            iprot.g();
        }
    }

    public void write(i_2 oprot) throws h_2 {
        oprot.I(new n_2("getKnownDevices_args"));
        if (this.filter != null) {
            oprot.w(FILTER_DESC);
            this.filter.a(oprot);
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }
}
