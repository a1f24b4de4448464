package app.transport;

import org.a.a.d.c_2;

/**
 * Wraps an underlying server transport by delegating to it.
 *
 */
public abstract class WrappingTransport extends c_2 {

    protected c_2 delegate;
	
    /**
     * transport must not be null, because c(), d() and e() forward to it without a check.
     */
    public WrappingTransport(c_2 transport)
    {
    	this.delegate = transport;
    }
    
    public void c() 
    {
	delegate.c(); 
    }
	
    public void d()
    {
	delegate.d(); 
    }
	
    public void e()
    {
	delegate.e(); 
    }
    
    public c_2 getDelegate()
    {
    	return delegate;
    }
}
