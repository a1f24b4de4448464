package app.discovery;

import java.io.Serializable;

/**
 * Request with no arguments. write() sends an empty struct, and read() passes over any incoming
 * field until the type-0 end marker, keeping nothing.
 */
@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public final class GetAllServicesArgs implements Serializable {



    public GetAllServicesArgs() {
    }

    public void write(org.a.a.b.i_2 oprot) throws org.a.a.d.f_2
    {
        org.a.a.b.n_2 struct = new org.a.a.b.n_2("getAllServices_args");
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
