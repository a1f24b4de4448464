package app.transport;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Delegates to an underlying client transport.  DelegatingTransport
 * is useful for wrapping client transports with additional functionality.
 *
 */
public abstract class DelegatingTransport extends TTransport {
	
    protected TTransport delegate;
    
	
    /**
     * Only a(), c() and i() tolerate a null delegate. The other methods need one.
     */
    protected DelegatingTransport(TTransport transport) {
    	this.delegate = transport;
    }
	
    @Override
    public void close() {
		// With no delegate, closing is a no-op.
		if(delegate == null) {
			return;
		}
		
    	// Errors from c() are ignored so that a() always reaches the delegate
    	try {
    		delegate.flush();
    	} catch(Exception e) {
    	}
    	
    	delegate.close();
    }
    
    @Override
    public void consumeBuffer(int timeoutMs) {
    	delegate.consumeBuffer(timeoutMs);
    }
    
    @Override
    public void flush() throws TTransportException {
    	if(delegate == null) {
    		return;
    	}
    	delegate.flush();
    }
    
    @Override
    public byte[] getBuffer() {
    	return delegate.getBuffer();
    }
    
    @Override
    public int getBufferPosition() {
    	return delegate.getBufferPosition();
    }
    
    @Override
    public int getBytesRemainingInBuffer() {
    	return delegate.getBytesRemainingInBuffer();
    }
    
    @Override
    public boolean isOpen() {
		// Reports not open when there is nothing to delegate to.
		if(delegate == null) {
    		return false;
    	}
    	return delegate.isOpen();
    }
    
    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
    	try {
    		return delegate.read(buf, off, len);
    	} catch(TTransportException e) {
    		// Only an TTransportException whose a() is 4 is turned into -1. Every other code is rethrown.
    		if(e.getType() != 4)
    			throw e;
    	}
    	return -1;// no data
		
    }
	
    @Override
    public int readAll(byte[] buf, int off, int len) throws TTransportException {
    	try {
    		return delegate.readAll(buf, off, len);
    	} catch(TTransportException e) {
    		// Same rule as k(): only code 4 becomes -1.
    		if(e.getType() != 4)
    			throw e;
    	}
    	return -1;// no data
    }
    
    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
    	delegate.write(buf, off, len);
    }
}
