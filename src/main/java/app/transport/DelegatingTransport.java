package app.transport;

import org.a.a.d.e_2;
import org.a.a.d.f_2;

/**
 * Delegates to an underlying client transport.  DelegatingTransport
 * is useful for wrapping client transports with additional functionality.
 *
 */
public abstract class DelegatingTransport extends e_2 {
	
    protected e_2 delegate;
    
	
    /**
     * Only a(), c() and i() tolerate a null delegate. The other methods need one.
     */
    protected DelegatingTransport(e_2 transport) {
    	this.delegate = transport;
    }
	
    @Override
    public void a() {
		// With no delegate, closing is a no-op.
		if(delegate == null) {
			return;
		}
		
    	// Errors from c() are ignored so that a() always reaches the delegate
    	try {
    		delegate.c();
    	} catch(Exception e) {
    	}
    	
    	delegate.a();
    }
    
    @Override
    public void b(int timeoutMs) {
    	delegate.b(timeoutMs);
    }
    
    @Override
    public void c() throws f_2 {
    	if(delegate == null) {
    		return;
    	}
    	delegate.c();
    }
    
    @Override
    public byte[] d() {
    	return delegate.d();
    }
    
    @Override
    public int e() {
    	return delegate.e();
    }
    
    @Override
    public int f() {
    	return delegate.f();
    }
    
    @Override
    public boolean i() {
		// Reports not open when there is nothing to delegate to.
		if(delegate == null) {
    		return false;
    	}
    	return delegate.i();
    }
    
    @Override
    public int k(byte[] buf, int off, int len) throws f_2 {
    	try {
    		return delegate.k(buf, off, len);
    	} catch(f_2 e) {
    		// Only an f_2 whose a() is 4 is turned into -1. Every other code is rethrown.
    		if(e.a() != 4)
    			throw e;
    	}
    	return -1;// no data
		
    }
	
    @Override
    public int l(byte[] buf, int off, int len) throws f_2 {
    	try {
    		return delegate.l(buf, off, len);
    	} catch(f_2 e) {
    		// Same rule as k(): only code 4 becomes -1.
    		if(e.a() != 4)
    			throw e;
    	}
    	return -1;// no data
    }
    
    @Override
    public void n(byte[] buf, int off, int len) throws f_2 {
    	delegate.n(buf, off, len);
    }
}
