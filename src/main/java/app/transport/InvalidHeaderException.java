/*
 * Protocol exception that also keeps the offending first byte in a public field set by its
 * constructor.
 */
package app.transport;

import org.apache.thrift.protocol.TProtocolException;

public class InvalidHeaderException extends TProtocolException {
    public byte firstByte;

    public InvalidHeaderException(byte firstByte, int minBytesExpected, String protocol) {
        super(minBytesExpected, protocol);
        this.firstByte = firstByte;
    }
}
