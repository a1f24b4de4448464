/*
 * Holds descriptive device data, six optional strings plus an optional nested capabilities
 * Dictionary, and moves it through a Thrift protocol. write emits only non-null fields under ids 1
 * to 7, and read fills them back by id, so a null field and an absent field look the same on the
 * wire. copy, deepEquals, hashCode and toString all treat null as the marker for a field that is
 * not set. validate runs at the start of write and at the end of read.
 */
package app.discovery;

import java.io.Serializable;

public class ExtendedInfo implements Serializable, org.apache.thrift.TSerializable {
   /**
    * Wire descriptors: type byte 11 is a Thrift string and 12 a struct, and the short is the field
    * id that read switches on, so changing an id here without changing the matching case in read
    * breaks round trips.
    */
   private static final org.apache.thrift.protocol.TField deviceClassMajorField = new org.apache.thrift.protocol.TField("deviceClassMajor", (byte)11, (short)1);
   private static final org.apache.thrift.protocol.TField deviceClassMinorField = new org.apache.thrift.protocol.TField("deviceClassMinor", (byte)11, (short)2);
   private static final org.apache.thrift.protocol.TField manufacturerField = new org.apache.thrift.protocol.TField("manufacturer", (byte)11, (short)3);
   private static final org.apache.thrift.protocol.TField modelField = new org.apache.thrift.protocol.TField("model", (byte)11, (short)4);
   private static final org.apache.thrift.protocol.TField osMajorField = new org.apache.thrift.protocol.TField("OSMajor", (byte)11, (short)5);
   private static final org.apache.thrift.protocol.TField osMinorField = new org.apache.thrift.protocol.TField("OSMinor", (byte)11, (short)6);
   private static final org.apache.thrift.protocol.TField capabilitiesField = new org.apache.thrift.protocol.TField("capabilities", (byte)12, (short)7);
   /**
    * Public and settable directly or through the setters; null means not set, and any of these
    * fields may be null.
    */
   public String deviceClassMajor;
   public String deviceClassMinor;
   public String manufacturer;
   public String model;
   public String OSMajor;
   public String OSMinor;
   public Dictionary capabilities;

   /**
    * Copies field by field, and a null in the source is skipped, which leaves the new field null
    * as well. Strings are shared by reference, while capabilities gets a new Dictionary built from
    * the source's, so replacing it on one object leaves the other unchanged. A null other throws
    * NullPointerException at the first check.
    */
   public ExtendedInfo(ExtendedInfo other) {
      if(other.deviceClassMajor != null) {
         this.deviceClassMajor = other.deviceClassMajor;
      }

      if(other.deviceClassMinor != null) {
         this.deviceClassMinor = other.deviceClassMinor;
      }

      if(other.manufacturer != null) {
         this.manufacturer = other.manufacturer;
      }

      if(other.model != null) {
         this.model = other.model;
      }

      if(other.OSMajor != null) {
         this.OSMajor = other.OSMajor;
      }

      if(other.OSMinor != null) {
         this.OSMinor = other.OSMinor;
      }

      if(other.capabilities != null) {
         this.capabilities = new Dictionary(other.capabilities);
      }

   }

   /**
    * Writes the fields in id order, each wrapped in writeFieldBegin and writeFieldEnd, and ends
    * with writeFieldStop so that a reader's loop sees type 0 and stops. Null fields are left out
    * rather than written as empty: an object with only model set writes field 4 and then the stop
    * marker.
    */
   public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      this.validate();
      oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("ExtendedInfo"));
      if(this.deviceClassMajor != null) {
         oprot.writeFieldBegin(deviceClassMajorField);
         oprot.writeString(this.deviceClassMajor);
         oprot.writeFieldEnd();
      }

      if(this.deviceClassMinor != null) {
         oprot.writeFieldBegin(deviceClassMinorField);
         oprot.writeString(this.deviceClassMinor);
         oprot.writeFieldEnd();
      }

      if(this.manufacturer != null) {
         oprot.writeFieldBegin(manufacturerField);
         oprot.writeString(this.manufacturer);
         oprot.writeFieldEnd();
      }

      if(this.model != null) {
         oprot.writeFieldBegin(modelField);
         oprot.writeString(this.model);
         oprot.writeFieldEnd();
      }

      if(this.OSMajor != null) {
         oprot.writeFieldBegin(osMajorField);
         oprot.writeString(this.OSMajor);
         oprot.writeFieldEnd();
      }

      if(this.OSMinor != null) {
         oprot.writeFieldBegin(osMinorField);
         oprot.writeString(this.OSMinor);
         oprot.writeFieldEnd();
      }

      // The nested Dictionary writes its own struct framing between the field markers, and read
      // mirrors this by creating a Dictionary and calling its read.
      if(this.capabilities != null && this.capabilities != null) {
         oprot.writeFieldBegin(capabilitiesField);
         this.capabilities.write(oprot);
         oprot.writeFieldEnd();
      }

      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   /**
    * Reads fields until one arrives with type byte 0. Fields absent from the input keep their
    * current values, so reading into a used object does not clear them. If an id repeats, the last
    * value wins. A known id with the wrong type byte goes to TProtocolUtil.skip and is not stored. So are
    * unknown ids.
    */
   public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();

      while(true) {
         org.apache.thrift.protocol.TField e = iprot.readFieldBegin();
         // Type 0 is the stop marker that write emits last, and it is the only exit from this
         // loop.
         if(e.type == 0) {
            iprot.readStructEnd();
            this.validate();
            return;
         }

         // Cases 1 to 6 expect type 11 and case 7 expects 12, matching the descriptors that write
         // uses.
         switch(e.id) {
         case 1:
            if(e.type == 11) {
               this.deviceClassMajor = iprot.readString();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
            }
            break;
         case 2:
            if(e.type == 11) {
               this.deviceClassMinor = iprot.readString();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
            }
            break;
         case 3:
            if(e.type == 11) {
               this.manufacturer = iprot.readString();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
            }
            break;
         case 4:
            if(e.type == 11) {
               this.model = iprot.readString();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
            }
            break;
         case 5:
            if(e.type == 11) {
               this.OSMajor = iprot.readString();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
            }
            break;
         case 6:
            if(e.type == 11) {
               this.OSMinor = iprot.readString();
            } else {
               org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
            }
            break;
         case 7:
            if(e.type == 12) {
               // A fresh Dictionary is created before reading, so a capabilities value from an
               // earlier read is replaced, not merged into.
               this.capabilities = new Dictionary();
               this.capabilities.read(iprot);
            } else {
               org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
            }
            break;
         default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, e.type);
         }

         // readFieldEnd runs after every field, stored or skipped, which keeps the protocol's
         // field framing balanced with readFieldBegin.
         iprot.readFieldEnd();
      }
   }

   /**
    * Same result as the copy constructor: strings are shared and capabilities is rebuilt as a new
    * Dictionary.
    */
   public ExtendedInfo copy() {
      return new ExtendedInfo(this);
   }

   /**
    * Compares the fields in declaration order and returns false at the first difference. A field
    * passes if both sides are null, or if both are set and equal: strings use String.equals and
    * capabilities uses Dictionary.isEqualTo. For example, this.model null with that.model "X"
    * fails at the presence check, before any equals call.
    */
   public boolean deepEquals(ExtendedInfo that) {
      if(that == null) {
         return false;
      } else {
         boolean this_present_deviceClassMajor = this.deviceClassMajor != null;
         boolean that_present_deviceClassMajor = that.deviceClassMajor != null;
         // Entered only when at least one side is set; if both are null the field counts as equal
         // and is not compared.
         if(this_present_deviceClassMajor || that_present_deviceClassMajor) {
            if(!this_present_deviceClassMajor || !that_present_deviceClassMajor) {
               return false;
            }

            if(!this.deviceClassMajor.equals(that.deviceClassMajor)) {
               return false;
            }
         }

         boolean this_present_deviceClassMinor = this.deviceClassMinor != null;
         boolean that_present_deviceClassMinor = that.deviceClassMinor != null;
         if(this_present_deviceClassMinor || that_present_deviceClassMinor) {
            if(!this_present_deviceClassMinor || !that_present_deviceClassMinor) {
               return false;
            }

            if(!this.deviceClassMinor.equals(that.deviceClassMinor)) {
               return false;
            }
         }

         boolean this_present_manufacturer = this.manufacturer != null;
         boolean that_present_manufacturer = that.manufacturer != null;
         if(this_present_manufacturer || that_present_manufacturer) {
            if(!this_present_manufacturer || !that_present_manufacturer) {
               return false;
            }

            if(!this.manufacturer.equals(that.manufacturer)) {
               return false;
            }
         }

         boolean this_present_model = this.model != null;
         boolean that_present_model = that.model != null;
         if(this_present_model || that_present_model) {
            if(!this_present_model || !that_present_model) {
               return false;
            }

            if(!this.model.equals(that.model)) {
               return false;
            }
         }

         boolean this_present_OSMajor = this.OSMajor != null;
         boolean that_present_OSMajor = that.OSMajor != null;
         if(this_present_OSMajor || that_present_OSMajor) {
            if(!this_present_OSMajor || !that_present_OSMajor) {
               return false;
            }

            if(!this.OSMajor.equals(that.OSMajor)) {
               return false;
            }
         }

         boolean this_present_OSMinor = this.OSMinor != null;
         boolean that_present_OSMinor = that.OSMinor != null;
         if(this_present_OSMinor || that_present_OSMinor) {
            if(!this_present_OSMinor || !that_present_OSMinor) {
               return false;
            }

            if(!this.OSMinor.equals(that.OSMinor)) {
               return false;
            }
         }

         boolean this_present_capabilities = this.capabilities != null;
         boolean that_present_capabilities = that.capabilities != null;
         if(this_present_capabilities || that_present_capabilities) {
            if(!this_present_capabilities || !that_present_capabilities) {
               return false;
            }

            if(!this.capabilities.isEqualTo(that.capabilities)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Returns the stored Dictionary itself, so a caller changing it changes this object.
    */
   public Dictionary getCapabilities() {
      return this.capabilities;
   }

   /**
    * Only another ExtendedInfo can be equal; any other type, or null, gives false, and the
    * comparison itself is done by deepEquals.
    */
   public boolean equals(Object that) {
      if(that == null) {
         return false;
      } else if(that instanceof ExtendedInfo) {
         return this.deepEquals((ExtendedInfo)that);
      } else {
         return false;
      }
   }

   public String getDeviceClassMajor() {
      return this.deviceClassMajor;
   }

   public String getDeviceClassMinor() {
      return this.deviceClassMinor;
   }

   public String getManufacturer() {
      return this.manufacturer;
   }

   /**
    * Builds the hash with HashCodeBuilder from each field's presence flag, followed by its value
    * when set, in the same order as deepEquals. The flag makes a null field contribute differently
    * from any set value: model null appends only false, while model "" appends true and then the
    * empty string.
    */
   public int hashCode() {
      org.apache.commons.lang3.builder.HashCodeBuilder builder = new org.apache.commons.lang3.builder.HashCodeBuilder();
      boolean present_deviceClassMajor = this.deviceClassMajor != null;
      builder.append(present_deviceClassMajor);
      if(present_deviceClassMajor) {
         builder.append(this.deviceClassMajor);
      }

      boolean present_deviceClassMinor = this.deviceClassMinor != null;
      builder.append(present_deviceClassMinor);
      if(present_deviceClassMinor) {
         builder.append(this.deviceClassMinor);
      }

      boolean present_manufacturer = this.manufacturer != null;
      builder.append(present_manufacturer);
      if(present_manufacturer) {
         builder.append(this.manufacturer);
      }

      boolean present_model = this.model != null;
      builder.append(present_model);
      if(present_model) {
         builder.append(this.model);
      }

      boolean present_OSMajor = this.OSMajor != null;
      builder.append(present_OSMajor);
      if(present_OSMajor) {
         builder.append(this.OSMajor);
      }

      boolean present_OSMinor = this.OSMinor != null;
      builder.append(present_OSMinor);
      if(present_OSMinor) {
         builder.append(this.OSMinor);
      }

      boolean present_capabilities = this.capabilities != null;
      builder.append(present_capabilities);
      if(present_capabilities) {
         // capabilities enters the hash through HashCodeBuilder.append(Object), which uses the
         // object's hashCode, while deepEquals compares it with isEqualTo.
         builder.append(this.capabilities);
      }

      return builder.toHashCode();
   }

   public String getModel() {
      return this.model;
   }

   public String getOSMajor() {
      return this.OSMajor;
   }

   public String getOSMinor() {
      return this.OSMinor;
   }

   /**
    * Stores the given Dictionary itself, not a copy.
    */
   public void setCapabilities(Dictionary capabilities) {
      this.capabilities = capabilities;
   }

   public void setDeviceClassMajor(String deviceClassMajor) {
      this.deviceClassMajor = deviceClassMajor;
   }

   public void setDeviceClassMinor(String deviceClassMinor) {
      this.deviceClassMinor = deviceClassMinor;
   }

   public void setManufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
   }

   public void setModel(String model) {
      this.model = model;
   }

   public void setOSMajor(String OSMajor) {
      this.OSMajor = OSMajor;
   }

   public void setOSMinor(String OSMinor) {
      this.OSMinor = OSMinor;
   }

   /**
    * Called by write before any output and by read after the stop marker; it holds no checks, so
    * neither path rejects an object with every field null.
    */
   public void validate() {
   }

   /**
    * Always prints the six string fields, with "null" for unset ones, but adds capabilities only
    * when it is set. An empty object gives ExtendedInfo(deviceClassMajor:null,
    * deviceClassMinor:null, manufacturer:null, model:null, OSMajor:null, OSMinor:null).
    */
   public String toString() {
      StringBuffer sb = new StringBuffer("ExtendedInfo(");
      sb.append("deviceClassMajor:");
      if(this.deviceClassMajor == null) {
         sb.append("null");
      } else {
         sb.append(this.deviceClassMajor);
      }

      sb.append(", ");
      sb.append("deviceClassMinor:");
      if(this.deviceClassMinor == null) {
         sb.append("null");
      } else {
         sb.append(this.deviceClassMinor);
      }

      sb.append(", ");
      sb.append("manufacturer:");
      if(this.manufacturer == null) {
         sb.append("null");
      } else {
         sb.append(this.manufacturer);
      }

      sb.append(", ");
      sb.append("model:");
      if(this.model == null) {
         sb.append("null");
      } else {
         sb.append(this.model);
      }

      sb.append(", ");
      sb.append("OSMajor:");
      if(this.OSMajor == null) {
         sb.append("null");
      } else {
         sb.append(this.OSMajor);
      }

      sb.append(", ");
      sb.append("OSMinor:");
      if(this.OSMinor == null) {
         sb.append("null");
      } else {
         sb.append(this.OSMinor);
      }

      if(this.capabilities != null) {
         sb.append(", ");
         sb.append("capabilities:");
         if(this.capabilities == null) {
            sb.append("null");
         } else {
            // The nested text comes from Dictionary's own toString.
            sb.append(this.capabilities);
         }
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * Sets the six strings as given, nulls included, and leaves capabilities null; setCapabilities
    * can add it afterwards.
    */
   public ExtendedInfo(String deviceClassMajor, String deviceClassMinor, String manufacturer, String model, String OSMajor, String OSMinor) {
      this();
      this.deviceClassMajor = deviceClassMajor;
      this.deviceClassMinor = deviceClassMinor;
      this.manufacturer = manufacturer;
      this.model = model;
      this.OSMajor = OSMajor;
      this.OSMinor = OSMinor;
   }

   /**
    * Leaves every field null, so an object built this way and passed to write produces only the
    * stop marker.
    */
   public ExtendedInfo() {
   }
}
