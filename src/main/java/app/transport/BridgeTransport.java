package app.transport;

import app.discovery.Device;
import connection.Log2;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.apache.thrift.TException;

/**
 * TBridgeTransport is responsible for opening any transport it
 * is wrapping as well as writing a 'bridge' header if config is
 * supplied. On the server side the header is read instead.
 */
public class BridgeTransport extends DelegatingTransport {
	
    private Device bridgeConfig;
    private boolean serverOpened;
    private boolean clientOpened;
    private boolean isServer;
    
    /**
     * Server side: no config is supplied here, and one is read from the peer when open() is called.
     */
    public BridgeTransport(TTransport transport) {
    	this(transport, null, true);
    }
    
    /**
     * Client side: the given config, which may be null, is written when open() is called.
     */
    public BridgeTransport(TTransport transport, Device bridgeConfig) {
    	this(transport, bridgeConfig, false);
    }
    
    public BridgeTransport(TTransport transport, Device bridgeConfig, boolean isServer) {
        super(transport);
        this.bridgeConfig = bridgeConfig; 
        this.isServer = isServer;
    }

    private void openClient() throws TTransportException
    {
        // Only a successful write sets the flag, so after a failure a later open() writes again.
        if(!clientOpened)
        {
            try
            {
                TProtocol oprot = new TBinaryProtocol(delegate);
                // The leading boolean tells the reader whether a Device follows, and openServer
                // relies on it to decide whether to read one.
                oprot.writeBool(bridgeConfig != null);
                if(bridgeConfig != null) {
                	bridgeConfig.write(oprot);
                }
                clientOpened = true;
            }
            catch(TException e)
            {
            	Log2.error("TBridgeTransport", "Open Client Error:", e);
                throw new TTransportException("Bad write of Device", e);
            }
        }
    }
    
    private void openServer() throws TTransportException
    {
        if(!serverOpened)
        {
            try
            {
                // Read the bridge config if present
                TProtocol iprot = new TBinaryProtocol(delegate);
                // When the flag is false, bridgeConfig keeps whatever value it had.
                if(iprot.readBool())
                {
                    bridgeConfig = new Device();
                    bridgeConfig.read(iprot);
                }
                serverOpened = true;
            }
            catch (TException e)
            {
            	Log2.error("TBridgeTransport", "Open Server Error:", e);
                throw new TTransportException("Bad read of Device", e);
            }
        }
    }   

	@Override
	public void open() throws TTransportException {
		// The server side never opens the delegate, and a delegate that is already open is not
		// opened again.
		if(!delegate.isOpen() && !isServer) {
			delegate.open();
		}
		
		if(isServer)
        {
            // Read the bridge config if present
            openServer();
        }
        else
        {
        	openClient();
        }
	}
}
