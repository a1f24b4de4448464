package app.discovery;

import java.io.Serializable;

/**
 * Record of device class, maker, model, OS and capabilities, with field ids 1 to 7. Ids 1 to 6 are
 * written with type byte 11 (strings) and id 7 with type byte 12 (the Dictionary). Every field is
 * optional, and null means absent.
 */
public class ExtendedInfo implements Serializable, org.a.a.d_2 {
   private static final org.a.a.b.d_2 deviceClassMajorField = new org.a.a.b.d_2("deviceClassMajor", (byte)11, (short)1);
   private static final org.a.a.b.d_2 deviceClassMinorField = new org.a.a.b.d_2("deviceClassMinor", (byte)11, (short)2);
   private static final org.a.a.b.d_2 manufacturerField = new org.a.a.b.d_2("manufacturer", (byte)11, (short)3);
   private static final org.a.a.b.d_2 modelField = new org.a.a.b.d_2("model", (byte)11, (short)4);
   private static final org.a.a.b.d_2 osMajorField = new org.a.a.b.d_2("OSMajor", (byte)11, (short)5);
   private static final org.a.a.b.d_2 osMinorField = new org.a.a.b.d_2("OSMinor", (byte)11, (short)6);
   private static final org.a.a.b.d_2 capabilitiesField = new org.a.a.b.d_2("capabilities", (byte)12, (short)7);
   public String deviceClassMajor;
   public String deviceClassMinor;
   public String manufacturer;
   public String model;
   public String OSMajor;
   public String OSMinor;
   public Dictionary capabilities;

   /**
    * Null fields in other are skipped, so they stay null here. The strings are the same
    * references. capabilities goes through the Dictionary copy constructor, so the new object
    * holds its own Dictionary instance. A null other throws NullPointerException.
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
    * Writes only the non-null fields, in id order 1 to 7. A null field and a missing field look
    * the same to a reader. validate runs first, but it checks nothing, so any mix of nulls is
    * written.
    */
   public void a(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {
      this.validate();
      oprot.I(new org.a.a.b.n_2("ExtendedInfo"));
      if(this.deviceClassMajor != null) {
         oprot.w(deviceClassMajorField);
         oprot.H(this.deviceClassMajor);
         oprot.x();
      }

      if(this.deviceClassMinor != null) {
         oprot.w(deviceClassMinorField);
         oprot.H(this.deviceClassMinor);
         oprot.x();
      }

      if(this.manufacturer != null) {
         oprot.w(manufacturerField);
         oprot.H(this.manufacturer);
         oprot.x();
      }

      if(this.model != null) {
         oprot.w(modelField);
         oprot.H(this.model);
         oprot.x();
      }

      if(this.OSMajor != null) {
         oprot.w(osMajorField);
         oprot.H(this.OSMajor);
         oprot.x();
      }

      if(this.OSMinor != null) {
         oprot.w(osMinorField);
         oprot.H(this.OSMinor);
         oprot.x();
      }

      if(this.capabilities != null && this.capabilities != null) {
         oprot.w(capabilitiesField);
         this.capabilities.a(oprot);
         oprot.x();
      }

      oprot.y();
      oprot.J();
   }

   /**
    * Reads fields until one arrives with type byte 0. Fields absent from the input keep their
    * current values, so reading into a used object does not clear them. If an id repeats, the last
    * value wins. A known id with the wrong type byte goes to l_2.a and is not stored. So are
    * unknown ids.
    */
   public void b(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
      iprot.t();

      while(true) {
         org.a.a.b.d_2 e = iprot.f();
         if(e.b == 0) {
            iprot.u();
            this.validate();
            return;
         }

         switch(e.c) {
         case 1:
            if(e.b == 11) {
               this.deviceClassMajor = iprot.s();
            } else {
               org.a.a.b.l_2.a(iprot, e.b);
            }
            break;
         case 2:
            if(e.b == 11) {
               this.deviceClassMinor = iprot.s();
            } else {
               org.a.a.b.l_2.a(iprot, e.b);
            }
            break;
         case 3:
            if(e.b == 11) {
               this.manufacturer = iprot.s();
            } else {
               org.a.a.b.l_2.a(iprot, e.b);
            }
            break;
         case 4:
            if(e.b == 11) {
               this.model = iprot.s();
            } else {
               org.a.a.b.l_2.a(iprot, e.b);
            }
            break;
         case 5:
            if(e.b == 11) {
               this.OSMajor = iprot.s();
            } else {
               org.a.a.b.l_2.a(iprot, e.b);
            }
            break;
         case 6:
            if(e.b == 11) {
               this.OSMinor = iprot.s();
            } else {
               org.a.a.b.l_2.a(iprot, e.b);
            }
            break;
         case 7:
            // Builds a fresh Dictionary on each occurrence rather than merging into an existing
            // one.
            if(e.b == 12) {
               this.capabilities = new Dictionary();
               this.capabilities.b(iprot);
            } else {
               org.a.a.b.l_2.a(iprot, e.b);
            }
            break;
         default:
            org.a.a.b.l_2.a(iprot, e.b);
         }

         iprot.g();
      }
   }

   public ExtendedInfo copy() {
      return new ExtendedInfo(this);
   }

   /**
    * Two nulls count as equal. A null against a non-null is unequal. capabilities is compared with
    * isEqualTo, not equals. When adding a field, add it here and in hashCode together.
    */
   public boolean deepEquals(ExtendedInfo that) {
      if(that == null) {
         return false;
      } else {
         boolean this_present_deviceClassMajor = this.deviceClassMajor != null;
         boolean that_present_deviceClassMajor = that.deviceClassMajor != null;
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

   public Dictionary getCapabilities() {
      return this.capabilities;
   }

   /**
    * Any non-ExtendedInfo, including a subclass-free mismatch or null, is unequal. Otherwise this
    * defers to deepEquals.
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
    * Feeds a presence flag before each present value, in the same field order deepEquals uses.
    * This keeps equal objects hashing alike. It also lets a null field hash differently from a
    * present one.
    */
   public int hashCode() {
      org.a.a.a_2 builder = new org.a.a.a_2();
      boolean present_deviceClassMajor = this.deviceClassMajor != null;
      builder.j(present_deviceClassMajor);
      if(present_deviceClassMajor) {
         builder.h(this.deviceClassMajor);
      }

      boolean present_deviceClassMinor = this.deviceClassMinor != null;
      builder.j(present_deviceClassMinor);
      if(present_deviceClassMinor) {
         builder.h(this.deviceClassMinor);
      }

      boolean present_manufacturer = this.manufacturer != null;
      builder.j(present_manufacturer);
      if(present_manufacturer) {
         builder.h(this.manufacturer);
      }

      boolean present_model = this.model != null;
      builder.j(present_model);
      if(present_model) {
         builder.h(this.model);
      }

      boolean present_OSMajor = this.OSMajor != null;
      builder.j(present_OSMajor);
      if(present_OSMajor) {
         builder.h(this.OSMajor);
      }

      boolean present_OSMinor = this.OSMinor != null;
      builder.j(present_OSMinor);
      if(present_OSMinor) {
         builder.h(this.OSMinor);
      }

      boolean present_capabilities = this.capabilities != null;
      builder.j(present_capabilities);
      if(present_capabilities) {
         builder.h(this.capabilities);
      }

      return builder.a();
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
    * No field is required, so this accepts every state.
    */
   public void validate() {
   }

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

      // capabilities is printed only when set. The string fields always print, showing "null" when
      // absent.
      if(this.capabilities != null) {
         sb.append(", ");
         sb.append("capabilities:");
         if(this.capabilities == null) {
            sb.append("null");
         } else {
            sb.append(this.capabilities);
         }
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * capabilities is left null and must be set separately.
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

   public ExtendedInfo() {
   }
}
