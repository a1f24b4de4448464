package app.discovery;

import java.io.Serializable;

import org.a.a.h_2;
import org.a.a.b.d_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;

/**
 * Call arguments with one optional string, sid, at id 1. A null sid is left out of the output, and
 * reading input without it leaves sid null.
 */
public final class GetLocalServiceArgs implements Serializable {
    private static final org.a.a.b.d_2 SID_DESC = new org.a.a.b.d_2("sid", (byte) 11, (short) 1);
    public String sid;

    public GetLocalServiceArgs(String sid) {
        this.sid = sid;
    }

    public GetLocalServiceArgs() {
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
                    // Only the type code SID_DESC declares is accepted. Anything else under id 1
                    // is skipped.
                    if (field.b != (byte) 11) {
                        l_2.a(iprot, field.b);
                        break;
                    }
                    this.sid = iprot.s();
                    break;
                default:
                    l_2.a(iprot, field.b);
                    break;
            }
            iprot.g();
        }
    }

    public void write(i_2 oprot) throws h_2 {
        oprot.I(new n_2("getLocalService_args"));
        if (this.sid != null) {
            oprot.w(SID_DESC);
            oprot.H(this.sid);
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }
}
