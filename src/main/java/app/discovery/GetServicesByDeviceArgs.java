package app.discovery;

import java.io.Serializable;

/**
 * Argument struct for getServicesByDevice, with one Device under id 1.
 */
public final class GetServicesByDeviceArgs implements Serializable {

    public GetServicesByDeviceArgs() {
    }

    public GetServicesByDeviceArgs(
            Device device)
    {
        this();
        this.device = device;
    }

    // Field type codes: 0 = stop, 12 = struct.
    public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
        org.a.a.b.d_2 field;
        iprot.t();
        // A field with id 1 but another type, or any other id, goes to l_2.a. device then keeps
        // its earlier value.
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
                        device = new Device();
                        device.b(iprot);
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

        oprot.I(new org.a.a.b.n_2("getServicesByDevice_args"));
        // A null device writes an empty struct.
        if (device != null) {
            oprot.w(DEVICE_FIELD);
            device.a(oprot);
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }

    private static final org.a.a.b.d_2 DEVICE_FIELD = new org.a.a.b.d_2("device", (byte) 12, (short) 1);

    public Device device;

}
