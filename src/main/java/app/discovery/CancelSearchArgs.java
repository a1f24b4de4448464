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
 * Call arguments holding the explorer ids to cancel. A null list is not written at all. An empty
 * list is written with a count of 0.
 */
public final class CancelSearchArgs implements Serializable {
    private static final org.a.a.b.d_2 EXPLORER_IDS_DESC = new org.a.a.b.d_2("explorerIds", (byte) 15, (short) 1);
    public List<String> explorerIds;

    public CancelSearchArgs(List<String> explorerIds) {
        this.explorerIds = explorerIds;
    }

    public CancelSearchArgs() {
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
                    if (field.b != (byte) 15) {
                        l_2.a(iprot, field.b);
                        break;
                    }
                    f_2 _list0 = iprot.k();
                    // Capacity comes from the count in the input. A negative count makes the
                    // ArrayList constructor throw IllegalArgumentException.
                    this.explorerIds = new ArrayList<>(_list0.b);
                    for (int _i2 = 0; _i2 < _list0.b; _i2++) {
                        this.explorerIds.add(iprot.s());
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
        oprot.I(new n_2("cancelSearch_args"));
        if (this.explorerIds != null) {
            oprot.w(EXPLORER_IDS_DESC);
            // The declared count is the list size at this moment, so the list must not change
            // while it is being written.
            oprot.B(new f_2((byte) 11, this.explorerIds.size()));
            for (String str : this.explorerIds) {
                oprot.H(str);
            }
            oprot.C();
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }
}
