package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.a.a.b.d_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;
import org.a.a.h_2;

/**
 * Result of getServicesByDevice. success sits under field id 0 with type code 15. It stays null
 * when the input carries no such field.
 */
public final class GetServicesByDeviceResult implements Serializable {
    private static final d_2 successField = new d_2("success", (byte) 15, (short) 0);
    public List<Description> success;

    public void read(i_2 iprot) throws h_2 {
        iprot.t();
        while (true) {
            d_2 schemeField = iprot.f();
            // A type code of 0 ends the field sequence. Any other field is dispatched by its id.
            if (schemeField.b == (byte) 0) {
                break;
            }
            org.a.a.b.f_2 list;
            switch (schemeField.c) {
                case (short) 0:
                    // A field 0 with a type code other than 15 goes to the same handler as an
                    // unknown id, so success stays null.
                    if (schemeField.b != (byte) 15) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    list = iprot.k();
                    this.success = new ArrayList(list.b);
                    for (int i = 0; i < list.b; i++) {
                        Description element = new Description();
                        element.read(iprot);
                        this.success.add(element);
                    }
                    iprot.l();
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
        oprot.I(new n_2("getServicesByDevice_result"));
        // A null list writes no field at all, while an empty list writes a field of size 0.
        if (this.success != null) {
            oprot.w(successField);
            oprot.B(new org.a.a.b.f_2((byte) 12, this.success.size()));
            for (Description element : this.success) {
                element.write(oprot);
            }
            oprot.C();
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }
}
