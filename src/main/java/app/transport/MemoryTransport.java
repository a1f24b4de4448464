/*
 * Marks an in-process connection by address alone. Every read and write throws, open and close do
 * nothing, and isOpen is always true. A static registry shared by all instances maps string keys
 * to arbitrary objects, so one part of the program can publish an object that another looks up.
 */
package app.transport;

import java.util.Hashtable;

/**
 * Holds only an address. read and write always throw, so no bytes ever pass through it.
 */
public class MemoryTransport extends org.apache.thrift.transport.TTransport {

    /**
     * Hashtable synchronizes each call, and it throws NullPointerException on a null key or value.
     */
    private static final Hashtable registry = new Hashtable();

    private String address;

    public MemoryTransport(String address) {
        this.address = address;
    }

    public static Object lookup(String key) {
        // Returns null when nothing is registered under the key.
        return registry.get(key);
    }

    public static void unregister(String key) {
        registry.remove(key);
    }

    public static void register(String key, Object value) {
        registry.put(key, value);
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void open() {

    }

    @Override
    public int read(byte[] buf, int off, int len) throws org.apache.thrift.transport.TTransportException {
        throw new org.apache.thrift.transport.TTransportException("Should not be read!!");
    }

    @Override
    public void write(byte[] buf, int off, int len) throws org.apache.thrift.transport.TTransportException {
        throw new org.apache.thrift.transport.TTransportException("Should not be written to!!");
    }

    @Override
    public org.apache.thrift.TConfiguration getConfiguration() {
        // The library's default limits are reported because no bytes ever flow.
        return org.apache.thrift.TConfiguration.DEFAULT;
    }

    @Override
    public void updateKnownMessageSize(long size) {
    }

    @Override
    public void checkReadBytesAvailable(long numBytes) {
    }

    public String getAddress() {
        return address;
    }
}
