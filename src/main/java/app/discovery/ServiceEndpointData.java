package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is optional: null fields are left out on write, and fields absent from the input
 * stay untouched on read.
 */
public  class ServiceEndpointData implements Serializable, org.a.a.d_2 {

  public Device device;
  public Description serviceDescription;
  public List<String> channelIds;


  private static final org.a.a.b.d_2 DEVICE_FIELD_DESC =
    new org.a.a.b.d_2("device", (byte) 12, (short)1);
  private static final org.a.a.b.d_2 SERVICE_DESCRIPTION_FIELD_DESC =
    new org.a.a.b.d_2("serviceDescription", (byte) 12, (short)2);
  private static final org.a.a.b.d_2 CHANNEL_IDS_FIELD_DESC =
    new org.a.a.b.d_2("channelIds", (byte) 15, (short)3);


  @Override
  public void a(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {
    // validate is empty, so nothing is checked before writing or after reading.
    validate();

    oprot.I(new org.a.a.b.n_2("ServiceEndpointData"));

    if ( device != null) {
        oprot.w(DEVICE_FIELD_DESC);
        device.a(oprot);
        oprot.x();
    }

    if ( serviceDescription != null) {
        oprot.w(SERVICE_DESCRIPTION_FIELD_DESC);
        serviceDescription.a(oprot);
        oprot.x();
    }

    if ( channelIds != null) {
        oprot.w(CHANNEL_IDS_FIELD_DESC);
        {
          // The element count is written first, then each string in list order.
          oprot.B(new org.a.a.b.f_2((byte) 11, channelIds.size()));
          for (String channelIds : this.channelIds) {
            oprot.H(channelIds);
          }
          oprot.C();
        }
        oprot.x();
    }
    oprot.y();
    oprot.J();
  }


  public ServiceEndpointData() {
  }

  public ServiceEndpointData(
      Device device,
      Description serviceDescription,
      List channelIds) {
    this();
    this.device = device;
    this.serviceDescription = serviceDescription;
    this.channelIds = channelIds;
  }

  public Device getDevice() {
    return this.device;
  }


  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ServiceEndpointData)
      return this.isEqualTo((ServiceEndpointData)that);
    return false;
  }

  public boolean isEqualTo(ServiceEndpointData that) {
    if (that == null)
      return false;

    boolean this_present_device = this.device != null;
    boolean that_present_device = that.device != null;
    // Null on one side and non-null on the other is unequal; null on both sides counts as equal.
    if (this_present_device || that_present_device) {
      if (!(this_present_device && that_present_device))
        return false;
      // Devices are compared with deepEquals rather than equals.
      if (!this.device.deepEquals(that.device))
        return false;
    }

    boolean this_present_serviceDescription = this.serviceDescription != null;
    boolean that_present_serviceDescription = that.serviceDescription != null;
    if (this_present_serviceDescription || that_present_serviceDescription) {
      if (!(this_present_serviceDescription && that_present_serviceDescription))
        return false;
      if (!this.serviceDescription.isEqualTo(that.serviceDescription))
        return false;
    }

    boolean this_present_channelIds = this.channelIds != null;
    boolean that_present_channelIds = that.channelIds != null;
    if (this_present_channelIds || that_present_channelIds) {
      if (!(this_present_channelIds && that_present_channelIds))
        return false;
      // List equality depends on order: ["a","b"] differs from ["b","a"].
      if (!this.channelIds.equals(that.channelIds))
        return false;
    }

    return true;
  }

  public int hashCode() {
    org.a.a.a_2 builder = new org.a.a.a_2();

    boolean present_device = device != null;
    // A presence flag goes in before each value, so the hash follows the same null rules as
    // isEqualTo.
    builder.j(present_device);
    if (present_device)
      builder.h(device);

    boolean present_serviceDescription = serviceDescription != null;
    builder.j(present_serviceDescription);
    if (present_serviceDescription)
      builder.h(serviceDescription);

    boolean present_channelIds = channelIds != null;
    builder.j(present_channelIds);
    if (present_channelIds)
      builder.h(channelIds);

    return builder.a();
  }

  @Override
  public void b(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
    org.a.a.b.d_2 field;
    iprot.t();
    while (true)
    {
      field = iprot.f();
      if (field.b == 0) { 
        break;
      }
      // Field ids 1, 2 and 3 and the numbers checked (12, 12, 15) must match the descriptors
      // above.
      switch (field.c)
      {
        case 1: // DEVICE
          if (field.b == 12) {
            this.device = new Device();
            this.device.b(iprot);
          } else { 
            org.a.a.b.l_2.a(iprot, field.b);
          }
          break;

        case 2: // SERVICE_DESCRIPTION
          if (field.b == 12) {
            this.serviceDescription = new Description();
            this.serviceDescription.b(iprot);
          } else { 
            org.a.a.b.l_2.a(iprot, field.b);
          }
          break;

        case 3: // CHANNEL_IDS
          if (field.b == 15) {
            {
              org.a.a.b.f_2 _list = iprot.k();
              // The list is sized and filled from the same count, and it replaces any earlier list
              // rather than adding to it.
              this.channelIds = new ArrayList<String>(_list.b);
              for (int _i = 0; _i < _list.b; ++_i)
              {
                String _elem = null;
                _elem = iprot.s();
                this.channelIds.add(_elem);
              }
              iprot.l();
            }
          } else { 
            org.a.a.b.l_2.a(iprot, field.b);
          }
          break;

        default:
          org.a.a.b.l_2.a(iprot, field.b);
          break;
      }
      iprot.g();
    }
    iprot.u();


    validate();
  }


  public void validate() {
  }


  public String toString() {
    StringBuffer sb = new StringBuffer("ServiceEndpointData(");
    sb.append("device:");
    if (this.device == null) {
      sb.append("null");
    } else {
      sb.append(this.device);
    }
    sb.append(", ");
    sb.append("serviceDescription:");
    if (this.serviceDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.serviceDescription);
    }
    sb.append(", ");
    sb.append("channelIds:");
    if (this.channelIds == null) {
      sb.append("null");
    } else {
      sb.append(this.channelIds);
    }
    sb.append(")");
    return sb.toString();
  }

}
