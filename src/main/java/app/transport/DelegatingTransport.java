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
     * Only close(), flush() and isOpen() tolerate a null delegate. The other methods need one.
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
		
    	// Errors from flush() are ignored so that close() always reaches the delegate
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
    		// Only an TTransportException whose type is 4 is turned into -1. Every other code is rethrown.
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
    		// Same rule as read(): only code 4 becomes -1.
    		if(e.getType() != 4)
    			throw e;
    	}
    	return -1;// no data
    }
    
    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
    	delegate.write(buf, off, len);
    }

    @Override
    public org.apache.thrift.TConfiguration getConfiguration() {
    	return delegate.getConfiguration();
    }

    @Override
    public void updateKnownMessageSize(long size) throws TTransportException {
    	delegate.updateKnownMessageSize(size);
    }

    @Override
    public void checkReadBytesAvailable(long numBytes) throws TTransportException {
    	delegate.checkReadBytesAvailable(numBytes);
    }
}
