package app.discovery;

import java.io.Serializable;

/**
 * Empty reply body. write() sends a struct with no fields, and read() passes over every incoming
 * field until the type-0 end marker, keeping nothing.
 */
@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public final class DeregisterServiceResult implements Serializable {



    public DeregisterServiceResult() {
    }

    public void write(org.a.a.b.i_2 oprot) throws org.a.a.d.f_2
    {
        org.a.a.b.n_2 struct = new org.a.a.b.n_2("deregisterService_result");
        oprot.I(struct);

        oprot.y();
        oprot.J();
    }

    public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2
    {

        org.a.a.b.d_2 field;
        iprot.t();


        while (true)
        {
            field = iprot.f();
            // type 0 marks the end of the struct
            if (field.b == 0) {
                break;
            }
            switch (field.c)
            {
                default:
                    org.a.a.b.l_2.a(iprot, field.b);
            }
            iprot.g();
        }

        iprot.u();

    }

}
