package app.transport;

import app.discovery.Device;
import connection.Log2;

import org.a.a.b.b_2;
import org.a.a.b.i_2;
import org.a.a.d.e_2;
import org.a.a.d.f_2;
import org.a.a.h_2;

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
     * Server side: no config is supplied here, and one is read from the peer when j() is called.
     */
    public BridgeTransport(e_2 transport) {
    	this(transport, null, true);
    }
    
    /**
     * Client side: the given config, which may be null, is written when j() is called.
     */
    public BridgeTransport(e_2 transport, Device bridgeConfig) {
    	this(transport, bridgeConfig, false);
    }
    
    public BridgeTransport(e_2 transport, Device bridgeConfig, boolean isServer) {
        super(transport);
        this.bridgeConfig = bridgeConfig; 
        this.isServer = isServer;
    }

    private void openClient() throws f_2
    {
        // Only a successful write sets the flag, so after a failure a later j() writes again.
        if(!clientOpened)
        {
            try
            {
                i_2 oprot = new b_2(delegate);
                // The leading boolean tells the reader whether a Device follows, and openServer
                // relies on it to decide whether to read one.
                oprot.v(bridgeConfig != null);
                if(bridgeConfig != null) {
                	bridgeConfig.write(oprot);
                }
                clientOpened = true;
            }
            catch(h_2 e)
            {
            	Log2.error("TBridgeTransport", "Open Client Error:", e);
                throw new f_2("Bad write of Device", e);
            }
        }
    }
    
    private void openServer() throws f_2
    {
        if(!serverOpened)
        {
            try
            {
                // Read the bridge config if present
                i_2 iprot = new b_2(delegate);
                // When the flag is false, bridgeConfig keeps whatever value it had.
                if(iprot.c())
                {
                    bridgeConfig = new Device();
                    bridgeConfig.read(iprot);
                }
                serverOpened = true;
            }
            catch (h_2 e)
            {
            	Log2.error("TBridgeTransport", "Open Server Error:", e);
                throw new f_2("Bad read of Device", e);
            }
        }
    }   

	@Override
	public void j() throws f_2 {
		// The server side never opens the delegate, and a delegate that is already open is not
		// opened again.
		if(!delegate.i() && !isServer) {
			delegate.j();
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
