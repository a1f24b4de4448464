package app.transport;

import org.a.a.b.j_2;

public class PacketHeader extends j_2 {
    public byte firstByte;

    /**
     * firstByte is stored as given, with no check against minBytesExpected.
     */
    public PacketHeader(byte firstByte, int minBytesExpected, String protocol) {
        super(minBytesExpected, protocol);
        this.firstByte = firstByte;
    }
}
