package app.discovery;

import java.io.Serializable;

/**
 * Empty result struct for remoteServicesFound. read skips every field until type 0, and write
 * sends only the struct name and the end marker.
 */
public final class RemoteServicesFoundResult implements Serializable {

    public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
        org.a.a.b.d_2 field;
        iprot.t();
        while (true)
        {
            field = iprot.f();
            // Type 0 marks the end of the struct.
            if (field.b == 0) { 
                break;
            }
            switch (field.c)
            {
                default:
                    org.a.a.b.l_2.a(iprot, field.b);
                    break;
            }
            iprot.g();
        }
        iprot.u();

    }

    public void write(org.a.a.b.i_2 oprot) throws org.a.a.d.f_2 {
        oprot.I(new org.a.a.b.n_2("remoteServicesFound_result"));

        oprot.y();
        oprot.J();
    }

}
