/*
 * Adapts Thrift's TProtocol so that it reads and writes raw header text instead of typed fields.
 * writeString sends the UTF-8 bytes with nothing added. Structural begin and end writes do
 * nothing, and other typed reads and writes throw TProtocolException type 5 (NOT_IMPLEMENTED).
 * readString works in two stages. A subclass's readFirstLine consumes the first line and returns a
 * starting state. readHeader then reads until a blank line (CR LF CR LF) and returns the whole
 * header as one string.
 */
package app.transport;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public abstract class HeaderTransport extends org.apache.thrift.protocol.TProtocol {

    /**
     * Eight bytes is the fixed-length chunk that subclasses read in one call, such as the version
     * after an HTTP request URI. Single-byte reads use only buffer[0].
     */
    protected static final int BUFFER_SIZE = 8;
    /**
     * This is a per-instance scratch buffer that every read overwrites. Code must copy a byte into
     * the output stream before the next read.
     */
    protected final byte[] buffer = new byte[BUFFER_SIZE];

    public HeaderTransport(org.apache.thrift.transport.TTransport transport) {
        super(transport);
    }

    @Override
    public int getMinSerializedSize(byte type) {
        // Returning 0 for every type means Thrift's size checks assume no minimum per element.
        return 0;
    }

    @Override
    public void writeI32(int value) throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot write i32 to headers");
    }

    @Override
    public void writeListBegin(org.apache.thrift.protocol.TList ignore) {
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeMapBegin(org.apache.thrift.protocol.TMap ignore) {
    }

    @Override
    public void writeMapEnd() {
    }

    @Override
    public void writeMessageBegin(org.apache.thrift.protocol.TMessage ignore) {
    }

    @Override
    public void writeMessageEnd() {
    }

    @Override
    public void writeString(String text) throws org.apache.thrift.TException {
        try {
            // The limit counts chars, not bytes. An 8192-char string of 3-byte characters still
            // passes and writes 24576 bytes. A null text throws NullPointerException here.
            if (text.length() > 8192) {
                throw new org.apache.thrift.TException("String write contains more than max chars. Size:" + text.length() + ". Max:" + 8192);
            }
            byte[] str = text.getBytes("UTF-8");
            // No length prefix or line terminator is written, so the caller must supply any CR LF
            // itself.
            this.trans_.write(str, 0, str.length);
        } catch (UnsupportedEncodingException ex) {
            throw new org.apache.thrift.TException("JVM does not support UTF-8");
        }
    }

    @Override
    public void writeStructBegin(org.apache.thrift.protocol.TStruct ignored) {
    }

    @Override
    public void writeStructEnd() {
    }

    @Override
    public java.nio.ByteBuffer readBinary() throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot read binary data from headers");
    }

    @Override
    public boolean readBool() throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot read boolean from headers");
    }

    @Override
    public byte readByte() throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot read byte from headers");
    }

    @Override
    public double readDouble() throws org.apache.thrift.protocol.TProtocolException {
        // readDouble forwards to readI64, which throws here, so it fails unless a subclass
        // overrides readI64.
        return Double.longBitsToDouble(this.readI64());
    }

    @Override
    public org.apache.thrift.protocol.TField readFieldBegin() {
        // It returns null rather than a stop field, so generic struct readers cannot walk these
        // headers field by field.
        return null;
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public short readI16() throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot read i16 from headers");
    }

    @Override
    public int readI32() throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot read i32 from headers");
    }

    @Override
    public long readI64() throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot read i64 from headers");
    }

    @Override
    public org.apache.thrift.protocol.TList readListBegin() {
        return null;
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public org.apache.thrift.protocol.TMap readMapBegin() {
        return null;
    }

    @Override
    public void readMapEnd() {
    }

    @Override
    public org.apache.thrift.protocol.TMessage readMessageBegin() {
        return null;
    }

    @Override
    public void readMessageEnd() {
    }

    @Override
    public org.apache.thrift.protocol.TSet readSetBegin() {
        return null;
    }

    @Override
    public void readSetEnd() {
    }

    /**
     * The implementation must write every byte it consumes into buf. It returns the readHeader
     * state matching what it last saw: 0 for no pending line end, and 2 when a CR LF has just been
     * read.
     */
    protected abstract int readFirstLine(ByteArrayOutputStream buf) throws org.apache.thrift.protocol.TProtocolException, org.apache.thrift.transport.TTransportException;

    @Override
    public String readString() throws org.apache.thrift.TException {
        try {
            ByteArrayOutputStream e = new ByteArrayOutputStream(200);
            // The state handed over lets readHeader continue the line-end match across the
            // boundary.
            int state = this.readFirstLine(e);
            this.readHeader(e, state);
            // The returned string includes the first line and the closing blank line.
            return e.toString("UTF-8");
        } catch (UnsupportedEncodingException ex) {
            throw new org.apache.thrift.TException("JVM does not support UTF-8");
        }
    }

    @Override
    public org.apache.thrift.protocol.TStruct readStructBegin() {
        return new org.apache.thrift.protocol.TStruct();
    }

    /**
     * The states are: 0 none seen, 1 after CR, 2 after CR LF, 3 after CR LF CR. An LF in state 3
     * ends the header. For example, "Host: a\r\n\r\n" from state 0 ends on its last byte. A
     * subclass returning 2 needs only "\r\n" when there are no header fields.
     */
    private void readHeader(ByteArrayOutputStream buf, int state) throws org.apache.thrift.TException {
        // At most 8192 bytes are read after the first line, and then type 1 (INVALID_DATA) is
        // thrown.
        for (int i = 0; i < 8192; ++i) {
            // Reading one byte at a time stops exactly at the blank line, so no body bytes are
            // consumed and the next reader gets them.
            this.trans_.readAll(this.buffer, 0, 1);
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
                        // Any byte other than the expected one drops the match back to state 0.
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
                    // This is reachable only if readFirstLine returns a value outside 0 to 3.
                    throw new org.apache.thrift.TException("Unknown state reading header");
            }
        }

        throw new org.apache.thrift.protocol.TProtocolException(1, "Header data too long.");
    }

    @Override
    public void readStructEnd() {
    }

    @Override
    public void writeBool(boolean ignore) throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot write boolean to headers");
    }

    @Override
    public void writeFieldBegin(org.apache.thrift.protocol.TField ignore) {
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() {
    }

    @Override
    public void writeI16(short ignore) throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot write i16 to headers");
    }

    @Override
    public void writeSetBegin(org.apache.thrift.protocol.TSet ignore) {
    }

    @Override
    public void writeSetEnd() {
    }

    @Override
    public void writeByte(byte ignore) throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot write byte to headers");
    }

    @Override
    public void writeI64(long ignore) throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot write i64 to headers");
    }

    @Override
    public void writeDouble(double ignore) throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot write double to headers");
    }

    @Override
    public void writeBinary(java.nio.ByteBuffer ignore) throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot write binary data to headers");
    }

    @Override
    public void writeUuid(java.util.UUID ignore) throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot write uuid to headers");
    }

    @Override
    public java.util.UUID readUuid() throws org.apache.thrift.protocol.TProtocolException {
        throw new org.apache.thrift.protocol.TProtocolException(5, "Cannot read uuid from headers");
    }
}
