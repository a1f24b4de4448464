/*
 * Defines a fixed set of access level constants, each wrapping an int that Thrift reads through
 * getValue, and maps their exact names back to the shared instances. The private constructor stops
 * other code from creating new levels.
 */
package app.discovery;

import java.io.Serializable;

public class AccessLevel implements Serializable, org.apache.thrift.TEnum {

  public static final AccessLevel ALL = new AccessLevel(0);
  public static final AccessLevel HIDDEN = new AccessLevel(1);
  public static final AccessLevel LOCAL = new AccessLevel(2);
  public static final AccessLevel GUEST = new AccessLevel(8);
  public static final AccessLevel FAMILY = new AccessLevel(16);
  public static final AccessLevel ACCOUNT = new AccessLevel(32);
  public static final AccessLevel AMAZON = new AccessLevel(64);
  public static final AccessLevel APPLICATION = new AccessLevel(128);

  private final int value;

  private AccessLevel(int val) {
    value = val;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Matching is case-sensitive and exact: "LOCAL" gives LOCAL with value 2, while "local", an
   * unknown name or null all give null.
   */
  public static AccessLevel fromString(String str) {
    if ("ALL".equals(str)) {
      return ALL;
    }
    if ("HIDDEN".equals(str)) {
      return HIDDEN;
    }
    if ("LOCAL".equals(str)) {
      return LOCAL;
    }
    if ("GUEST".equals(str)) {
      return GUEST;
    }
    if ("FAMILY".equals(str)) {
      return FAMILY;
    }
    if ("ACCOUNT".equals(str)) {
      return ACCOUNT;
    }
    if("AMAZON".equals(str)) {
      return AMAZON;
    }
    if("APPLICATION".equals(str)) {
      return APPLICATION;
    }
    return null;
  }

}
