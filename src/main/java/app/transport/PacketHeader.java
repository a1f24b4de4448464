package app.transport;

import org.apache.thrift.protocol.TProtocolException;

public class PacketHeader extends TProtocolException {
    public byte firstByte;

    /**
     * firstByte is stored as given, with no check against minBytesExpected.
     */
    public PacketHeader(byte firstByte, int minBytesExpected, String protocol) {
        super(minBytesExpected, protocol);
        this.firstByte = firstByte;
    }
}
