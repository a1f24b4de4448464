package app.discovery;

import java.io.Serializable;

/**
 * Argument struct for deregisterCallback, with one DeviceCallback under id 1.
 */
public final class DeregisterCallbackArgs implements Serializable {

    public DeregisterCallbackArgs() {
    }

    public DeregisterCallbackArgs(
            DeviceCallback cb)
    {
        this();
        this.cb = cb;
    }

    // Field type codes: 0 = stop, 12 = struct.
    public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
        org.a.a.b.d_2 field;
        iprot.t();
        // A field with id 1 but another type, or any other id, goes to l_2.a. cb then keeps its
        // earlier value.
        while (true)
        {
            field = iprot.f();
            if (field.b == 0) { 
                break;
            }
            switch (field.c)
            {
                case 1:
                    if (field.b == 12) {
                        cb = new DeviceCallback();
                        cb.b(iprot);
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                default:
                    org.a.a.b.l_2.a(iprot, field.b);
                    break;
            }
            iprot.g();
        }
        iprot.u();

    }

    public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {

        oprot.I(new org.a.a.b.n_2("deregisterCallback_args"));
        // A null cb writes an empty struct.
        if (cb != null) {
            oprot.w(CB_FIELD);
            cb.a(oprot);
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }

    private static final org.a.a.b.d_2 CB_FIELD = new org.a.a.b.d_2("cb", (byte) 12, (short) 1);

    public DeviceCallback cb;

}
