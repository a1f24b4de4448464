/*
 * Carries the reply to a getDevice call and moves it to and from a Thrift protocol. read fills
 * success from field 0 of the incoming struct, and write sends that field only when success is
 * set, so a null success goes out as an empty struct. RegistrarClient.recv_getDevice reads one of
 * these and treats a null success as a missing result.
 */
package app.discovery;

import java.io.Serializable;

public final class GetDeviceResult implements Serializable {


  public GetDeviceResult() {
  }

  public Device success;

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
          // A field 0 of any other type is skipped, leaving success null.
          if (__field.type == org.apache.thrift.protocol.TType.STRUCT) {
            this.success = new Device();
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
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getDevice_result"));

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
