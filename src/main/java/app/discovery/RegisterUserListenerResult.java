/*
 * Holds the empty reply of registerUserListener. write emits the header and stop marker only, and
 * read skips whatever fields arrive until the stop marker.
 */
package app.discovery;

import java.io.Serializable;

@SuppressWarnings({ "unused", "serial" })
public final class RegisterUserListenerResult implements Serializable  {

  // No fields


  public void read(org.apache.thrift.protocol.TProtocol iprot)
      throws org.apache.thrift.TException {

    org.apache.thrift.protocol.TField field;

    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      // Type 0 is Thrift's STOP marker closing the field list.
      if (field.type == 0) {
        break;
      }

      switch (field.id) {
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }

    iprot.readStructEnd();

  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("registerUserListener_result"));

    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }


  public RegisterUserListenerResult() {
  }

}
