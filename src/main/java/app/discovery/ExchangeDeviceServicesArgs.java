/*
 * Carries the two arguments of an exchangeDeviceServices call, a DeviceServices struct and an
 * explorerId string, and moves them through a Thrift TProtocol. write sends each non-null field
 * under its static TField descriptor and then a stop marker. read walks fields until that marker
 * and fills the matching public fields. The ids and type bytes in both methods must stay in step,
 * or read will skip what write produced.
 */
package app.discovery;

import java.io.Serializable;

public final class ExchangeDeviceServicesArgs implements Serializable {
  public DeviceServices deviceServices;
  public String explorerId;
  /**
   * Id 1 with type byte 12, a struct in Thrift's type codes. read's case 1 checks the same pair
   * inline.
   */
  private static final org.apache.thrift.protocol.TField DEVICE_SERVICES_FIELD = new org.apache.thrift.protocol.TField(
    "deviceServices", (byte)12, (short)1);
  private static final org.apache.thrift.protocol.TField EXPLORER_ID_FIELD = new org.apache.thrift.protocol.TField(
    "explorerId", (byte)11, (short)2);

  public ExchangeDeviceServicesArgs() {
  }

  public ExchangeDeviceServicesArgs(
    DeviceServices deviceServices,
    String explorerId)
  {
    this();
    this.deviceServices = deviceServices;
    this.explorerId = explorerId;
  }

  /**
   * Fields may arrive in any order. Each is matched by its id in field.id and its type byte in
   * field.type, and type byte 0 ends the loop. An unknown id or a mismatched type goes to TProtocolUtil.skip,
   * which leaves the field unassigned.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      
      iprot.readStructBegin();
      while (true) {
        org.apache.thrift.protocol.TField field =  iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id)
        {
          case 1:
            if (field.type == 12) {
              // Each occurrence of id 1 builds a fresh DeviceServices, so a repeated id replaces
              // the earlier value. DeviceServices.read continues on the same protocol.
              deviceServices = new DeviceServices();
              deviceServices.read(iprot);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == 11) {
              explorerId = iprot.readString();
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("exchangeDeviceServices_args"));
    // A null field is left out, so read on a fresh object leaves it null.
    if (deviceServices != null) {
      oprot.writeFieldBegin(DEVICE_SERVICES_FIELD);
      deviceServices.write(oprot);
      oprot.writeFieldEnd();
    }
    if (explorerId != null) {
      oprot.writeFieldBegin(EXPLORER_ID_FIELD);
      oprot.writeString(explorerId);
      oprot.writeFieldEnd();
    }
    // The stop marker is what read's type 0 check waits for. Without it, a reader would go on
    // reading past the struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
