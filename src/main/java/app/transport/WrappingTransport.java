package app.transport;

import org.apache.thrift.transport.TServerTransport;

/**
 * Wraps an underlying server transport by delegating to it.
 *
 */
public abstract class WrappingTransport extends TServerTransport {

    protected TServerTransport delegate;
	
    /**
     * transport must not be null, because close(), interrupt() and listen() forward to it without a check.
     */
    public WrappingTransport(TServerTransport transport)
    {
    	this.delegate = transport;
    }
    
    public void close() 
    {
	delegate.close(); 
    }
	
    public void interrupt()
    {
	delegate.interrupt(); 
    }
	
    public void listen() throws org.apache.thrift.transport.TTransportException
    {
	delegate.listen(); 
    }
    
    public TServerTransport getDelegate()
    {
    	return delegate;
    }
}
