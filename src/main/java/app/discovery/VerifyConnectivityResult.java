/*
 * Stands for the empty reply to a verifyConnectivity call. read consumes and discards every field
 * until STOP, so any reply body is drained from the protocol, and write sends an empty struct
 * named verifyConnectivity_result.
 */
package app.discovery;

import java.io.Serializable;

public final class VerifyConnectivityResult implements Serializable {


  public VerifyConnectivityResult() {
  }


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
        // With no known fields, every field id lands here.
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
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("verifyConnectivity_result"));

    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
