/*
 * Encodes and decodes the reply of an addRegistrarListener call as a Thrift struct that has no
 * fields.
 */
package app.discovery;

import java.io.Serializable;

/**
 * Empty result body. Any field arriving on read is handed to TProtocolUtil.skip, so no field is ever stored.
 */
public final class AddRegistrarListenerResult implements Serializable {

  public AddRegistrarListenerResult() {
  }


  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException

  {
    // Only the struct frame and the STOP marker are written, so a reader finds zero fields.
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("addRegistrarListener_result"));
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException

  {
    org.apache.thrift.protocol.TField __field;
    iprot.readStructBegin();
    while (true) {
      __field = iprot.readFieldBegin();
      // Type 0 is Thrift's STOP marker, which ends the field loop.
      if (__field.type == 0) {
        break;
      }
      switch (__field.id) {
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

}
