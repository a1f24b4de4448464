/*
 * Reads an HTTP response status line for HeaderTransport. The first byte must be 'H', then eight
 * bytes such as "TTP/1.1 " are read as one block. The rest is scanned until CR LF, and 2 is
 * returned so the header scan starts just after a line end.
 */
package app.transport;

import java.io.ByteArrayOutputStream;

public class HttpResponseTransport extends HeaderTransport{

    public HttpResponseTransport(org.apache.thrift.transport.TTransport tra){
        super(tra);
    }

    @Override
    protected int readFirstLine(ByteArrayOutputStream buf) throws org.apache.thrift.protocol.TProtocolException, org.apache.thrift.transport.TTransportException{
        int bytesRead=0;
        int state=0;
        this.trans_.readAll(buffer,0,1);

        if(buffer[0] !='H'){
            throw new InvalidHeaderException(buffer[0],1,"Response header must start with HTTP");
        }
        buf.write(buffer,0,1);
        this.trans_.readAll(buffer,0,BUFFER_SIZE);
        buf.write(buffer,0,BUFFER_SIZE);
        // The pre-increment allows at most 8191 bytes after the fixed nine.
        while(++bytesRead<8192){
            this.trans_.readAll(buffer,0,1);
            buf.write(buffer,0,1);
            switch(state){
                case 0:
                    if(buffer[0] == 13){
                        state=1;
                    }
                    break;
                case 1:
                    if(buffer[0] == 10){
                   // For "HTTP/1.1 200 OK\r\n", the LF after "OK\r" returns here.
                   return 2;
                    }else{
                        state=0;
                    }
                    break;
                default:
                    //shouldn't happen
                    throw new org.apache.thrift.protocol.TProtocolException(1,"Unknown state reading header.");
            }
        }
        throw new org.apache.thrift.protocol.TProtocolException(1,"Response header text too long");
    }
}
