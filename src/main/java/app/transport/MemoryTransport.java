package app.transport;

import java.util.Hashtable;

/**
 * Holds only an address. k and n always throw, so no bytes ever pass through it.
 */
public class MemoryTransport extends org.a.a.d.e_2 {

    /**
     * Static, so it is shared by all instances. Hashtable rejects null keys and values with
     * NullPointerException.
     */
    private static final Hashtable registry = new Hashtable();

    private String address;

    public MemoryTransport(String address) {
        this.address = address;
    }

    public static Object lookup(String key) {
        return registry.get(key);
    }

    public static void unregister(String key) {
        registry.remove(key);
    }

    public static void register(String key, Object value) {
        registry.put(key, value);
    }

    @Override
    public void a() {
    }

    @Override
    public boolean i() {
        return true;
    }

    @Override
    public void j() {

    }

    @Override
    public int k(byte[] buf, int off, int len) throws org.a.a.d.f_2 {
        throw new org.a.a.d.f_2("Should not be read!!");
    }

    @Override
    public void n(byte[] buf, int off, int len) throws org.a.a.d.f_2 {
        throw new org.a.a.d.f_2("Should not be written to!!");
    }

    public String getAddress() {
        return address;
    }
}
