package app.transport;

/**
 * b() always throws, so any accept fails. The other overrides do nothing.
 */
public class RejectingServerTransport extends org.a.a.d.c_2 {
    @Override
    protected org.a.a.d.e_2 b() throws org.a.a.d.f_2 {
        throw new org.a.a.d.f_2("Can't accept connections with this transport.");
    }

    @Override
    public void c() {

    }

    @Override
    public void e() {

    }
}
