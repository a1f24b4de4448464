package app.transport;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Header-only protocol: only text is read and written. Numeric, binary and boolean reads, and i16,
 * i32 and boolean writes, throw with code 5. The structural begin and end calls do nothing or
 * return null.
 */
public abstract class HeaderTransport extends org.a.a.b.i_2 {

    protected static final int BUFFER_SIZE = 8;
    /**
     * Scratch array shared by the subclasses. Eight bytes is the length of a version token such as
     * "HTTP/1.1", which the subclasses read in one call.
     */
    protected final byte[] buffer = new byte[BUFFER_SIZE];

    public HeaderTransport(org.a.a.d.e_2 transport) {
        super(transport);
    }

    @Override
    public void A(int value) throws org.a.a.b.j_2 {
        throw new org.a.a.b.j_2(5, "Cannot write i32 to headers");
    }

    @Override
    public void B(org.a.a.b.f_2 ignore) {
    }

    @Override
    public void C() {
    }

    @Override
    public void D(org.a.a.b.g_2 ignore) {
    }

    @Override
    public void E() {
    }

    @Override
    public void F(org.a.a.b.h_2 ignore) {
    }

    @Override
    public void G() {
    }

    @Override
    public void H(String text) throws org.a.a.h_2 {
        try {
            // The limit counts chars before encoding, so non-ASCII text can produce up to three
            // times 8192 bytes.
            if (text.length() > 8192) {
                throw new org.a.a.h_2("String write contains more than max chars. Size:" + text.length() + ". Max:" + 8192);
            }
            byte[] str = text.getBytes("UTF-8");
            this.a.n(str, 0, str.length);
        } catch (UnsupportedEncodingException ex) {
            throw new org.a.a.h_2("JVM does not support UTF-8");
        }
    }

    @Override
    public void I(org.a.a.b.n_2 ignored) {
    }

    @Override
    public void J() {
    }

    @Override
    public byte[] b() throws org.a.a.b.j_2 {
        throw new org.a.a.b.j_2(5, "Cannot read binary data from headers");
    }

    @Override
    public boolean c() throws org.a.a.b.j_2 {
        throw new org.a.a.b.j_2(5, "Cannot read boolean from headers");
    }

    @Override
    public byte d() throws org.a.a.b.j_2 {
        throw new org.a.a.b.j_2(5, "Cannot read byte from headers");
    }

    @Override
    public double e() throws org.a.a.b.j_2 {
        return Double.longBitsToDouble(this.j());
    }

    @Override
    public org.a.a.b.d_2 f() {
        return null;
    }

    @Override
    public void g() {
    }

    @Override
    public short h() throws org.a.a.b.j_2 {
        throw new org.a.a.b.j_2(5, "Cannot read i16 from headers");
    }

    @Override
    public int i() throws org.a.a.b.j_2 {
        throw new org.a.a.b.j_2(5, "Cannot read i32 from headers");
    }

    @Override
    public long j() throws org.a.a.b.j_2 {
        throw new org.a.a.b.j_2(5, "Cannot read i64 from headers");
    }

    @Override
    public org.a.a.b.f_2 k() {
        return null;
    }

    @Override
    public void l() {
    }

    @Override
    public org.a.a.b.g_2 m() {
        return null;
    }

    @Override
    public void n() {
    }

    @Override
    public org.a.a.b.h_2 o() {
        return null;
    }

    @Override
    public void p() {
    }

    @Override
    public org.a.a.b.m_2 q() {
        return null;
    }

    @Override
    public void r() {
    }

    protected abstract int readFirstLine(ByteArrayOutputStream buf) throws org.a.a.b.j_2, org.a.a.d.f_2;

    @Override
    public String s() throws org.a.a.h_2 {
        try {
            // 200 is only the starting capacity; the stream grows as needed.
            ByteArrayOutputStream e = new ByteArrayOutputStream(200);
            // The returned state tells readHeader how much of the closing CR LF CR LF was already
            // consumed by the first line.
            int state = this.readFirstLine(e);
            this.readHeader(e, state);
            // The result holds the first line and every header line, including the final empty
            // line.
            return e.toString("UTF-8");
        } catch (UnsupportedEncodingException ex) {
            throw new org.a.a.h_2("JVM does not support UTF-8");
        }
    }

    @Override
    public org.a.a.b.n_2 t() {
        return new org.a.a.b.n_2();
    }

    /**
     * Scans for CR LF CR LF. State 0 means nothing matched, 1 means after CR, 2 after CR LF, and 3
     * after CR LF CR. Any other byte resets the state to 0. Starting in state 2, a message with no
     * headers ends after a single further CR LF.
     */
    private void readHeader(ByteArrayOutputStream buf, int state) throws org.a.a.h_2 {
        // At most 8192 bytes are taken here, counted apart from the first line. Running past that
        // throws code 1.
        for (int i = 0; i < 8192; ++i) {
            this.a.l(this.buffer, 0, 1);
            buf.write(this.buffer, 0, 1);
            switch (state) {
                case 0:
                    if (this.buffer[0] == 13) {
                        state = 1;
                    }
                    break;
                case 1:
                    if (this.buffer[0] == 10) {
                        state = 2;
                    } else {
                        state = 0;
                    }
                    break;
                case 2:
                    if (this.buffer[0] == 13) {
                        state = 3;
                    } else {
                        state = 0;
                    }
                    break;
                case 3:
                    if (this.buffer[0] == 10) {
                        return;
                    }

                    state = 0;
                    break;
                default:
                    // Reached only if readFirstLine returns a state outside 0 to 3.
                    throw new org.a.a.h_2("Unknown state reading header");
            }
        }

        throw new org.a.a.b.j_2(1, "Header data too long.");
    }

    @Override
    public void u() {
    }

    @Override
    public void v(boolean ignore) throws org.a.a.b.j_2 {
        throw new org.a.a.b.j_2(5, "Cannot write boolean to headers");
    }

    @Override
    public void w(org.a.a.b.d_2 ignore) {
    }

    @Override
    public void x() {
    }

    @Override
    public void y() {
    }

    @Override
    public void z(short ignore) throws org.a.a.b.j_2 {
        throw new org.a.a.b.j_2(5, "Cannot write i16 to headers");
    }
}
