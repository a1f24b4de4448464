/*
 * Bundles a Device, its service Description and a list of channel id strings into one Thrift
 * struct with field ids 1 to 3. write calls validate, then emits only the non-null fields; read
 * fills whichever known fields arrive, skips the rest, and then calls validate. Equality and
 * hashing both treat a null field as part of the value, so two instances match only when the same
 * fields are null and the present ones agree.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class ServiceEndpointData implements Serializable, org.apache.thrift.TSerializable {

  public Device device;
  public Description serviceDescription;
  /**
   * Null means absent on the wire, while an empty list is still written as a list of size 0.
   */
  public List<String> channelIds;


  /**
   * Each descriptor pairs the field name with its Thrift type (12 struct, 15 list) and the id that
   * read switches on.
   */
  private static final org.apache.thrift.protocol.TField DEVICE_FIELD_DESC =
    new org.apache.thrift.protocol.TField("device", (byte) 12, (short)1);
  private static final org.apache.thrift.protocol.TField SERVICE_DESCRIPTION_FIELD_DESC =
    new org.apache.thrift.protocol.TField("serviceDescription", (byte) 12, (short)2);
  private static final org.apache.thrift.protocol.TField CHANNEL_IDS_FIELD_DESC =
    new org.apache.thrift.protocol.TField("channelIds", (byte) 15, (short)3);


  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Checked before writeStructBegin, so any rejection happens before output starts.
    validate();

    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("ServiceEndpointData"));

    if ( device != null) {
        oprot.writeFieldBegin(DEVICE_FIELD_DESC);
        device.write(oprot);
        oprot.writeFieldEnd();
    }

    if ( serviceDescription != null) {
        oprot.writeFieldBegin(SERVICE_DESCRIPTION_FIELD_DESC);
        serviceDescription.write(oprot);
        oprot.writeFieldEnd();
    }

    if ( channelIds != null) {
        oprot.writeFieldBegin(CHANNEL_IDS_FIELD_DESC);
        {
          // The list header carries element type 11 (Thrift STRING) and the count, and then each
          // id follows as a string in list order.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 11, channelIds.size()));
          for (String channelIds : this.channelIds) {
            oprot.writeString(channelIds);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }


  public ServiceEndpointData() {
  }

  /**
   * Stores the given references directly, so later changes to the caller's list show up in this
   * instance.
   */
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

  /**
   * A field is skipped when both sides are null, and makes the result false when exactly one side
   * is null. Present values are compared with Device.deepEquals, Description.isEqualTo and
   * List.equals. For example, equal devices, both serviceDescription null, and channelIds []
   * against null are unequal.
   */
  public boolean isEqualTo(ServiceEndpointData that) {
    if (that == null)
      return false;

    boolean this_present_device = this.device != null;
    boolean that_present_device = that.device != null;
    if (this_present_device || that_present_device) {
      if (!(this_present_device && that_present_device))
        return false;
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
      if (!this.channelIds.equals(that.channelIds))
        return false;
    }

    return true;
  }

  public int hashCode() {
    // Each field contributes a presence flag before its value, so a null field and a present one
    // hash differently; device and serviceDescription contribute through their own hashCode.
    org.apache.commons.lang3.builder.HashCodeBuilder builder = new org.apache.commons.lang3.builder.HashCodeBuilder();

    boolean present_device = device != null;
    builder.append(present_device);
    if (present_device)
      builder.append(device);

    boolean present_serviceDescription = serviceDescription != null;
    builder.append(present_serviceDescription);
    if (present_serviceDescription)
      builder.append(serviceDescription);

    boolean present_channelIds = channelIds != null;
    builder.append(present_channelIds);
    if (present_channelIds)
      builder.append(channelIds);

    return builder.toHashCode();
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // Type 0 is Thrift's STOP marker, ending the field list.
      if (field.type == 0) { 
        break;
      }
      switch (field.id)
      {
        case 1: // DEVICE
          // A matching struct type replaces the field with a freshly read object; a wrong type is
          // skipped and keeps the current value.
          if (field.type == 12) {
            this.device = new Device();
            this.device.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;

        case 2: // SERVICE_DESCRIPTION
          if (field.type == 12) {
            this.serviceDescription = new Description();
            this.serviceDescription.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;

        case 3: // CHANNEL_IDS
          if (field.type == 15) {
            {
              org.apache.thrift.protocol.TList _list = iprot.readListBegin();
              // Each list read replaces channelIds entirely, so if field id 3 arrives twice only
              // the last list is kept.
              this.channelIds = new ArrayList<String>(_list.size);
              for (int _i = 0; _i < _list.size; ++_i)
              {
                String _elem = null;
                _elem = iprot.readString();
                this.channelIds.add(_elem);
              }
              iprot.readListEnd();
            }
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;

        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();


    // Runs after readStructEnd so it sees every field that arrived; fields absent from the input
    // keep their earlier values because read never clears them.
    validate();
  }


  /**
   * Called at the start of write and at the end of read; it enforces no field requirements, so any
   * field may be null.
   */
  public void validate() {
  }


  public String toString() {
    // Prints every field in declaration order, using the text null for absent ones, e.g.
    // ServiceEndpointData(device:null, serviceDescription:null, channelIds:[a, b]).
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
