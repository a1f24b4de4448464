/*
 * Holds the DeviceServices returned by an exchangeDeviceServices call under field id 0 and moves
 * it through a Thrift TProtocol. write sends success only when it is non-null, then a stop marker.
 * read loops until that marker and fills success from id 0.
 */
package app.discovery;

import java.io.Serializable;

public final class ExchangeDeviceServicesResult implements Serializable {
  public DeviceServices success;
  /**
   * Id 0 is the return-value slot, and read accepts it only with struct type byte 12.
   */
  private static final org.apache.thrift.protocol.TField SUCCESS_FIELD = new org.apache.thrift.protocol.TField(
    "success", (byte)12, (short)0);

  public ExchangeDeviceServicesResult() {
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      
      iprot.readStructBegin();
      while (true) {
        org.apache.thrift.protocol.TField field =  iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id)
        {
          case 0:
            if (field.type == 12) {
              success = new DeviceServices();
              success.read(iprot);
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
    
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("exchangeDeviceServices_result"));
    // A null success writes an empty struct, which read on a fresh object turns back into null.
    if (success != null) {
      oprot.writeFieldBegin(SUCCESS_FIELD);
      success.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
