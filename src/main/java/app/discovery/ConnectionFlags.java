/*
 * Defines connection flag constants for Thrift, each holding a fixed integer value. The private
 * constructor means only these six instances exist, and findByName maps a constant's exact name
 * back to it.
 */
package app.discovery;

import java.io.Serializable;

public class ConnectionFlags implements Serializable, org.apache.thrift.TEnum {
   public static final ConnectionFlags EMPTY_FLAGS = new ConnectionFlags(0);
   public static final ConnectionFlags REQUIRE_DEVICE_CONN_INFO = new ConnectionFlags(1);
   public static final ConnectionFlags REQUIRE_DEVICE = new ConnectionFlags(2);
   public static final ConnectionFlags CONNECTABLE_WHILE_SLEEPING = new ConnectionFlags(4);
   public static final ConnectionFlags REQUIRE_SYMMETRIC_DISCOVERY = new ConnectionFlags(8);
   public static final ConnectionFlags HIGH_BANDWIDTH = new ConnectionFlags(16);
   private final int value;

   private ConnectionFlags(int value) {
      this.value = value;
   }

   /**
    * Compares the name case-sensitively against each constant name in turn, so "HIGH_BANDWIDTH"
    * gives the value 16, while any other string, null included, yields null.
    */
   public static ConnectionFlags findByName(String name) {
      return "EMPTY_FLAGS".equals(name)?EMPTY_FLAGS:("REQUIRE_DEVICE_CONN_INFO".equals(name)?REQUIRE_DEVICE_CONN_INFO:("REQUIRE_DEVICE".equals(name)?REQUIRE_DEVICE:("CONNECTABLE_WHILE_SLEEPING".equals(name)?CONNECTABLE_WHILE_SLEEPING:("REQUIRE_SYMMETRIC_DISCOVERY".equals(name)?REQUIRE_SYMMETRIC_DISCOVERY:("HIGH_BANDWIDTH".equals(name)?HIGH_BANDWIDTH:null)))));
   }

   public int getValue() {
      return this.value;
   }
}
