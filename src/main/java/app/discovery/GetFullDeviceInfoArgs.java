/*
 * Encodes and decodes the argument struct of a getFullDeviceInfo call, which carries no values.
 */
package app.discovery;

import java.io.Serializable;

/**
 * No fields. write emits only the empty struct frame, and read hands any field it finds to TProtocolUtil.skip.
 */
public final class GetFullDeviceInfoArgs implements Serializable {

  public GetFullDeviceInfoArgs() {
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException

  {
    // The frame and STOP marker are still written so that the reader's field loop has an end to
    // find.
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getFullDeviceInfo_args"));
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException

  {
    org.apache.thrift.protocol.TField __field;
    iprot.readStructBegin();
    while (true) {
      __field = iprot.readFieldBegin();
      // Type 0 is the STOP marker; any other field is skipped and not kept.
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
