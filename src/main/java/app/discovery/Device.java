/*
 * Models one discovered device as a Thrift struct of nine fields and converts it to and from a
 * Thrift protocol. read walks the incoming fields by id, keeps those whose wire type matches and
 * skips the rest, then calls validate; write calls validate and emits the fields in id order.
 * Strings and the two ints are plain fields, while exInfo and the routes map hold nested structs
 * that the copy constructor copies one level deeper. Both int fields have set flags in
 * __isset_vector, which the setters and read raise. Only the extProtocolVersion flag affects
 * equality, hashing, writing and toString.
 */
package app.discovery;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.thrift.TSerializable;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public class Device
        implements Serializable, TSerializable {

  /**
   * Each wire descriptor pairs a field name with its Thrift type code (11 string, 8 i32, 12
   * struct, 13 map) and the field id that read and write use.
   */
  private static final TField friendlyNameDesc = new TField("friendlyName",
      (byte) 11, (short) 1);

  private static final TField uuidDesc = new TField("uuid",
      (byte) 11, (short) 2);

  private static final TField deviceTypeDesc = new TField("deviceType",
      (byte) 8, (short) 3);

  private static final TField exInfoDesc = new TField("exInfo",
      (byte) 12, (short) 4);

  private static final TField routesDesc = new TField("routes",
      (byte) 13, (short) 5);

  private static final TField accountHintDesc = new TField("accountHint",
      (byte) 11, (short) 6);

  private static final TField familyHintDesc = new TField("familyHint",
      (byte) 11, (short) 7);

  private static final TField cdsIdDesc = new TField("cdsId",
      (byte) 11, (short) 8);

  private static final TField extProtocolVersionDesc = new TField("extProtocolVersion",
      (byte) 8, (short) 9);

  // [0]: deviceType set, [1]: extProtocolVersion set
  private boolean[] __isset_vector = new boolean[2];

  public String friendlyName;

  public String uuid;

  public int deviceType;

  public ExtendedInfo exInfo;

  /**
   * Keyed by string, with a Route struct as each value. Null means the field is absent, and it is
   * then left out of write, equals and toString.
   */
  public Map<String, Route> routes;

  public String accountHint;

  public String familyHint;

  public String cdsId;

  /**
   * Only counts when __isset_vector[1] is true. A value of 0 with the flag clear is treated as
   * absent wherever the flag is checked.
   */
  public int extProtocolVersion;


  public Device() {
  }


  /**
   * Marks deviceType as set through flag 0. extProtocolVersion stays unset, so it is not written
   * until setExtProtocolVersion or read sets it.
   */
  public Device(String friendlyName, String uuid, int deviceType) {
    this();
    this.friendlyName = friendlyName;
    this.uuid = uuid;
    this.deviceType = deviceType;
    __isset_vector[0] = true;
  }


  /**
   * Copies the set flags first, then each field. Strings are shared because they are immutable.
   * exInfo goes through the ExtendedInfo copy constructor, and routes is rebuilt into a new
   * HashMap with each Route passed through its copy constructor, so the copy holds its own map,
   * ExtendedInfo and Route objects. A null other throws NullPointerException on the first line.
   */
  public Device(Device other) {
    System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
    if (other.friendlyName != null) {
      this.friendlyName = other.friendlyName;
    }
    if (other.uuid != null) {
      this.uuid = other.uuid;
    }
    this.deviceType = other.deviceType;
    if (other.exInfo != null) {
      this.exInfo = new ExtendedInfo(other.exInfo);
    }
    if (other.routes != null) {
      Map<String, Route> __this__routes = new HashMap<String, Route>();
      for (Map.Entry<String, Route> other_element : other.routes.entrySet()) {

        String other_element_key = other_element.getKey();
        Route other_element_value = other_element.getValue();

        String __this__routes_copy_key = other_element_key;
        Route __this__routes_copy_value = new Route(other_element_value);

        __this__routes.put(__this__routes_copy_key, __this__routes_copy_value);
      }
      this.routes = __this__routes;
    }
    if (other.accountHint != null) {
      this.accountHint = other.accountHint;
    }
    if (other.familyHint != null) {
      this.familyHint = other.familyHint;
    }
    if (other.cdsId != null) {
      this.cdsId = other.cdsId;
    }
    this.extProtocolVersion = other.extProtocolVersion;
  }


  /**
   * Same as new Device(this); see the copy constructor for how deeply each field is copied.
   */
  public Device deepCopy() {
    return new Device(this);
  }


  public String getFriendlyName() {
    return this.friendlyName;
  }


  public void setFriendlyName(String friendlyName) {
    this.friendlyName = friendlyName;
  }


  public String getUuid() {
    return this.uuid;
  }


  public void setUuid(String uuid) {
    this.uuid = uuid;
  }


  public int getDeviceType() {
    return this.deviceType;
  }


  /**
   * Also raises flag 0, the same flag that the three-argument constructor and read set.
   */
  public void setDeviceType(int deviceType) {
    this.deviceType = deviceType;
    __isset_vector[0] = true;
  }


  public ExtendedInfo getExInfo() {
    return this.exInfo;
  }


  public void setExInfo(ExtendedInfo exInfo) {
    this.exInfo = exInfo;
  }


  public int getRoutesSize() {
    return (this.routes == null) ? 0 : this.routes.size();
  }

  /**
   * Creates the map on first use, so this works on a device that was read without a routes field.
   * An existing key has its value replaced.
   */
  public void putRoute(String key, Route val) {
    if (this.routes == null) {
      this.routes = new HashMap<String, Route>();
    }
    this.routes.put(key, val);
  }


  /**
   * Returns the live map, not a copy, or null when no routes were set or read.
   */
  public Map getRoutes() {
    return this.routes;
  }


  /**
   * Stores the given map itself. A null argument makes the field absent again.
   */
  public void setRoutes(Map routes) {
    this.routes = routes;
  }


  public String getAccountHint() {
    return this.accountHint;
  }


  public void setAccountHint(String accountHint) {
    this.accountHint = accountHint;
  }


  public String getFamilyHint() {
    return this.familyHint;
  }


  public void setFamilyHint(String familyHint) {
    this.familyHint = familyHint;
  }


  public String getCdsId() {
    return this.cdsId;
  }


  public void setCdsId(String cdsId) {
    this.cdsId = cdsId;
  }


  public int getExtProtocolVersion() {
    return this.extProtocolVersion;
  }


  /**
   * Raises flag 1, which makes write, equals, hashCode and toString include this value. Setting 0
   * still counts as present.
   */
  public void setExtProtocolVersion(int extProtocolVersion) {
    this.extProtocolVersion = extProtocolVersion;
    __isset_vector[1] = true;
  }


  public boolean isSetRoutes() {
    return this.routes != null;
  }


  /**
   * Any object that is not a Device, including null, is unequal.
   */
  public boolean equals(Object that) {
    if (that instanceof Device) {
      return this.deepEquals((Device) that);
    }
    return false;
  }


  /**
   * Compares field by field: a nullable field must be null on both sides or equal on both.
   * deviceType is always compared by value, whether or not it was set. extProtocolVersion is
   * compared through its set flag, so two devices whose flags differ are unequal even if both hold
   * 0. exInfo uses ExtendedInfo.deepEquals and routes uses Map.equals.
   */
  public boolean deepEquals(Device that) {
    if (that == null) {
      return false;
    }
    boolean this_present_friendlyName = true && (this.friendlyName != null);
    boolean that_present_friendlyName = true && (that.friendlyName != null);
    if (this_present_friendlyName || that_present_friendlyName) {
      if (!(this_present_friendlyName && that_present_friendlyName)) {
        return false;
      }
      if (!this.friendlyName.equals(that.friendlyName)) {
        return false;
      }
    }
    boolean this_present_uuid = true && (this.uuid != null);
    boolean that_present_uuid = true && (that.uuid != null);
    if (this_present_uuid || that_present_uuid) {
      if (!(this_present_uuid && that_present_uuid)) {
        return false;
      }
      if (!this.uuid.equals(that.uuid)) {
        return false;
      }
    }
    // deviceType counts as present on both sides, so only its value decides.
    boolean this_present_deviceType = true;
    boolean that_present_deviceType = true;
    if (this_present_deviceType || that_present_deviceType) {
      if (!(this_present_deviceType && that_present_deviceType)) {
        return false;
      }
      if (this.deviceType != that.deviceType) {
        return false;
      }
    }
    boolean this_present_exInfo = true && (this.exInfo != null);
    boolean that_present_exInfo = true && (that.exInfo != null);
    if (this_present_exInfo || that_present_exInfo) {
      if (!(this_present_exInfo && that_present_exInfo)) {
        return false;
      }
      if (!this.exInfo.deepEquals(that.exInfo)) {
        return false;
      }
    }
    boolean this_present_routes = true && (this.routes != null);
    boolean that_present_routes = true && (that.routes != null);
    if (this_present_routes || that_present_routes) {
      if (!(this_present_routes && that_present_routes)) {
        return false;
      }
      if (!this.routes.equals(that.routes)) {
        return false;
      }
    }
    boolean this_present_accountHint = true && (this.accountHint != null);
    boolean that_present_accountHint = true && (that.accountHint != null);
    if (this_present_accountHint || that_present_accountHint) {
      if (!(this_present_accountHint && that_present_accountHint)) {
        return false;
      }
      if (!this.accountHint.equals(that.accountHint)) {
        return false;
      }
    }
    boolean this_present_familyHint = true && (this.familyHint != null);
    boolean that_present_familyHint = true && (that.familyHint != null);
    if (this_present_familyHint || that_present_familyHint) {
      if (!(this_present_familyHint && that_present_familyHint)) {
        return false;
      }
      if (!this.familyHint.equals(that.familyHint)) {
        return false;
      }
    }
    boolean this_present_cdsId = true && (this.cdsId != null);
    boolean that_present_cdsId = true && (that.cdsId != null);
    if (this_present_cdsId || that_present_cdsId) {
      if (!(this_present_cdsId && that_present_cdsId)) {
        return false;
      }
      if (!this.cdsId.equals(that.cdsId)) {
        return false;
      }
    }
    // Presence here is the set flag, not the value. With flag 1 clear on both sides, any stored
    // numbers are ignored.
    boolean this_present_extProtocolVersion = this.__isset_vector[1];
    boolean that_present_extProtocolVersion = that.__isset_vector[1];
    if (this_present_extProtocolVersion || that_present_extProtocolVersion) {
      if (!(this_present_extProtocolVersion && that_present_extProtocolVersion)) {
        return false;
      }
      if (this.extProtocolVersion != that.extProtocolVersion) {
        return false;
      }
    }

    return true;
  }


  /**
   * Mirrors deepEquals: each field appends a presence boolean, then its value only when present,
   * so equal devices give equal codes. For example, two devices that differ only in
   * extProtocolVersion, with flag 1 clear on both, hash the same because the number is never
   * appended.
   */
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    boolean present_friendlyName = true && (this.friendlyName != null);
    builder.append(present_friendlyName);
    if (present_friendlyName) {
      builder.append(this.friendlyName);
    }

    boolean present_uuid = true && (this.uuid != null);
    builder.append(present_uuid);
    if (present_uuid) {
      builder.append(this.uuid);
    }

    boolean present_deviceType = true;
    builder.append(present_deviceType);
    if (present_deviceType) {
      builder.append(this.deviceType);
    }

    boolean present_exInfo = true && (this.exInfo != null);
    builder.append(present_exInfo);
    if (present_exInfo) {
      builder.append(this.exInfo);
    }

    boolean present_routes = true && (this.routes != null);
    builder.append(present_routes);
    if (present_routes) {
      builder.append(this.routes);
    }

    boolean present_accountHint = true && (this.accountHint != null);
    builder.append(present_accountHint);
    if (present_accountHint) {
      builder.append(this.accountHint);
    }

    boolean present_familyHint = true && (this.familyHint != null);
    builder.append(present_familyHint);
    if (present_familyHint) {
      builder.append(this.familyHint);
    }

    boolean present_cdsId = true && (this.cdsId != null);
    builder.append(present_cdsId);
    if (present_cdsId) {
      builder.append(this.cdsId);
    }

    boolean present_extProtocolVersion = this.__isset_vector[1];
    builder.append(present_extProtocolVersion);
    if (present_extProtocolVersion) {
      builder.append(this.extProtocolVersion);
    }

    return builder.toHashCode();
  }


  /**
   * Fills this object from the protocol, overwriting only the fields that arrive with the expected
   * type; fields that do not arrive keep their current values. An unknown id, or a known id with a
   * different wire type, is skipped with TProtocolUtil.skip so the rest of the struct still
   * decodes. Ends with validate.
   */
  @Override
  public void read(TProtocol iprot)
      throws TException {
    TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      // Type 0 is the STOP marker that ends the struct's fields.
      if (field.type == (byte) 0) {
        break;
      }
      int __seqid;
      switch (field.id) {
        case 1:
          if (field.type == (byte) 11) {
            this.friendlyName = iprot.readString();

          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == (byte) 11) {
            this.uuid = iprot.readString();

          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == (byte) 8) {
            this.deviceType = iprot.readI32();
            // Records that deviceType came from the wire, as the setter does.
            __isset_vector[0] = true;

          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == (byte) 12) {
            this.exInfo = new ExtendedInfo();
            this.exInfo.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == (byte) 13) {
            TMap _map14 = iprot.readMapBegin();
            __seqid = 0;
            // Sized to twice the announced entry count, leaving headroom under HashMap's load
            // factor. Each entry is a string key followed by a Route struct read in place, and a
            // repeated key keeps the last value. A map of size 0 yields an empty, non-null map, so
            // isSetRoutes becomes true.
            this.routes = new HashMap<String, Route>(2 * _map14.size);
            while (__seqid < _map14.size) {

              String _key15;
              Route _val16;

              _key15 = iprot.readString();
              _val16 = new Route();
              _val16.read(iprot);

              this.routes.put(_key15, _val16);

              __seqid++;
            }
            iprot.readMapEnd();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6:
          if (field.type == (byte) 11) {
            this.accountHint = iprot.readString();

          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7:
          if (field.type == (byte) 11) {
            this.familyHint = iprot.readString();

          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8:
          if (field.type == (byte) 11) {
            this.cdsId = iprot.readString();

          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 9:
          if (field.type == (byte) 8) {
            this.extProtocolVersion = iprot.readI32();
            // Without this flag, the value just read would be dropped by write and ignored by
            // equals.
            __isset_vector[1] = true;

          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // validate has an empty body, so this call checks nothing.
    validate();
  }

  /**
   * Writes nullable fields only when they are non-null, and extProtocolVersion only when flag 1 is
   * set. deviceType is always written, so an unset deviceType goes out as 0. Fields are emitted in
   * id order, followed by the STOP marker.
   */
  @Override
  public void write(TProtocol oprot)
      throws TException {
    validate();

    oprot.writeStructBegin(new TStruct("Device"));
    if (this.friendlyName != null) {
      oprot.writeFieldBegin(friendlyNameDesc);
      oprot.writeString(this.friendlyName);
      oprot.writeFieldEnd();
    }
    if (this.uuid != null) {
      oprot.writeFieldBegin(uuidDesc);
      oprot.writeString(this.uuid);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(deviceTypeDesc);
    oprot.writeI32(this.deviceType);
    oprot.writeFieldEnd();
    if (this.exInfo != null) {
      if (this.exInfo != null) {
        oprot.writeFieldBegin(exInfoDesc);
        this.exInfo.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    if (this.routes != null) {
      if (this.routes != null) {
        oprot.writeFieldBegin(routesDesc);
        {
          // The map header declares string keys (11), struct values (12) and the entry count,
          // which must match the number of entries written below.
          oprot.writeMapBegin(new TMap(
              (byte) 11,
              (byte) 12,
              this.routes.size()));

          for (Map.Entry<String, Route> _iter17 : this.routes.entrySet()) {
            oprot.writeString(_iter17.getKey());
            _iter17.getValue().write(oprot);
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (this.accountHint != null) {
      if (this.accountHint != null) {
        oprot.writeFieldBegin(accountHintDesc);
        oprot.writeString(this.accountHint);
        oprot.writeFieldEnd();
      }
    }
    if (this.familyHint != null) {
      if (this.familyHint != null) {
        oprot.writeFieldBegin(familyHintDesc);
        oprot.writeString(this.familyHint);
        oprot.writeFieldEnd();
      }
    }
    if (this.cdsId != null) {
      if (this.cdsId != null) {
        oprot.writeFieldBegin(cdsIdDesc);
        oprot.writeString(this.cdsId);
        oprot.writeFieldEnd();
      }
    }
    // Gated by the set flag rather than the value, so setExtProtocolVersion(0) still writes the
    // field.
    if (this.__isset_vector[1]) {
      oprot.writeFieldBegin(extProtocolVersionDesc);
      oprot.writeI32(this.extProtocolVersion);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }


  /**
   * Always prints friendlyName, uuid (as null when missing) and deviceType. The remaining fields
   * appear only when non-null or, for extProtocolVersion, when its flag is set. Nested values use
   * their own toString.
   */
  public String toString() {
    StringBuffer builder = new StringBuffer("Device(");

    builder.append("friendlyName:");
    if (this.friendlyName == null) {
      builder.append("null");
    } else {
      builder.append(this.friendlyName);
    }

    builder.append(", ");

    builder.append("uuid:");
    if (this.uuid == null) {
      builder.append("null");
    } else {
      builder.append(this.uuid);
    }

    builder.append(", ");

    builder.append("deviceType:");
    builder.append(this.deviceType);

    if (this.exInfo != null) {
      builder.append(", ");
      builder.append("exInfo:");
      if (this.exInfo == null) {
        builder.append("null");
      } else {
        builder.append(this.exInfo);
      }
    }

    if (this.isSetRoutes()) {
      builder.append(", ");
      builder.append("routes:");
      if (this.routes == null) {
        builder.append("null");
      } else {
        builder.append(this.routes);
      }
    }

    if (this.accountHint != null) {
      builder.append(", ");
      builder.append("accountHint:");
      if (this.accountHint == null) {
        builder.append("null");
      } else {
        builder.append(this.accountHint);
      }
    }

    if (this.familyHint != null) {
      builder.append(", ");
      builder.append("familyHint:");
      if (this.familyHint == null) {
        builder.append("null");
      } else {
        builder.append(this.familyHint);
      }
    }

    if (this.cdsId != null) {
      builder.append(", ");
      builder.append("cdsId:");
      if (this.cdsId == null) {
        builder.append("null");
      } else {
        builder.append(this.cdsId);
      }
    }

    if (this.__isset_vector[1]) {
      builder.append(", ");
      builder.append("extProtocolVersion:");
      builder.append(this.extProtocolVersion);
    }

    builder.append(")");
    return builder.toString();
  }


  /**
   * Has an empty body; read calls it after decoding and write calls it before encoding.
   */
  public void validate() {
  }

}
