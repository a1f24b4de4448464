package app.transport;

import app.routing.RoutingException;

import java.io.ByteArrayOutputStream;

/**
 * A Transport that can read an HTTP Request.
 */
public class HttpRequestTransport extends HeaderTransport{

    public HttpRequestTransport(org.apache.thrift.transport.TTransport p){
        super(p);
    }

    /**
     * Only the first byte is checked, so anything starting with 'P' or 'G' passes. The result is 0
     * because the CR LF after the version is left for the header scan.
     */
    @Override
    protected int readFirstLine(ByteArrayOutputStream buf) throws InvalidHeaderException, org.apache.thrift.transport.TTransportException {
        int uriBytes=0;

        this.trans_.readAll(buffer,0,1);
        if(buffer[0] != 'P' && buffer[0] != 'G'){
            throw new InvalidHeaderException(buffer[0],1,"HTTP request must start with POST or GET");
        }
        buf.write(buffer,0,1);
        //next read until we have two spaces - that is the request uri

        int spaces=0;
        // Counts every byte after the first, up to and including the second space. More than 264
        // such bytes gives a 414 error.
        while(spaces!=2){
            this.trans_.readAll(buffer,0,1);
            if(buffer[0]==' '){
                ++spaces;
            }
            buf.write(buffer,0,1);
            if(++uriBytes>264){
                throw new RoutingException(414,"URI too long when reading HTTP header");
            }
        }

        //next read the fixed-length protocol version
        this.trans_.readAll(buffer,0,BUFFER_SIZE);
        buf.write(buffer,0,BUFFER_SIZE);
        return 0;
    }
}
