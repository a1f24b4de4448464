/*
 * Carries the reply to a getDeviceServicesBySid call and moves it to and from a Thrift protocol,
 * with the same layout as the getDevice reply but holding a DeviceServices in field 0. read loops
 * over fields until the STOP marker and skips any it does not recognise. write emits field 0 only
 * when success is non-null, then the stop marker.
 */
package app.discovery;

import java.io.Serializable;

public final class GetDeviceServicesBySidResult implements Serializable {


  public GetDeviceServicesBySidResult() {
  }

  public DeviceServices success;

  private static final org.apache.thrift.protocol.TField successDesc = new org.apache.thrift.protocol.TField("success", org.apache.thrift.protocol.TType.STRUCT, (short)0);

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException
  {
    org.apache.thrift.protocol.TField __field;
    iprot.readStructBegin();
    while (true)
    {
      __field = iprot.readFieldBegin();
      if (__field.type == org.apache.thrift.protocol.TType.STOP) { 
        break;
      }
      switch (__field.id)
      {
        case 0:
          if (__field.type == org.apache.thrift.protocol.TType.STRUCT) {
            this.success = new DeviceServices();
            this.success.read(iprot);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
          }
          break;
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException
  {
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getDeviceServicesBySid_result"));

    // Leaving out a null success means the reading side sees no field 0 and leaves its own success
    // null.
    if (this.success != null)
    {
      oprot.writeFieldBegin(successDesc);
      this.success.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
