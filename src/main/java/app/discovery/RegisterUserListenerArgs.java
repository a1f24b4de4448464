/*
 * Packs the two arguments of registerUserListener, a DeviceCallback struct and a boolean, for
 * Thrift transport. read fills the fields from ids 1 and 2 and records in __isset_vector whether
 * returnUserInfo arrived, since a false boolean cannot otherwise be told apart from an absent one.
 * write sends listener only when it is not null, but always sends returnUserInfo.
 */
package app.discovery;

import java.io.Serializable;

@SuppressWarnings({ "unused", "serial" })
public final class RegisterUserListenerArgs implements Serializable  {

  public DeviceCallback listener;
  public boolean returnUserInfo;

  // isset id assignments
  private static final int __RETURNUSERINFO_ISSET_ID = 0;
  // One slot per primitive field, with index 0 for returnUserInfo; a fresh instance starts with it
  // unset.
  private boolean[] __isset_vector = new boolean[1];


  private static final org.apache.thrift.protocol.TField LISTENER_FIELD_DESC =
    new org.apache.thrift.protocol.TField("listener", (byte) 12, (short)1);
  private static final org.apache.thrift.protocol.TField RETURN_USER_INFO_FIELD_DESC =
    new org.apache.thrift.protocol.TField("returnUserInfo", (byte) 2, (short)2);


  public void read(org.apache.thrift.protocol.TProtocol iprot)
      throws org.apache.thrift.TException {

    org.apache.thrift.protocol.TField field;

    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }

      switch (field.id) {
        case 1:
          // Type 12 is a Thrift STRUCT: a fresh DeviceCallback reads its own fields, and a
          // mismatched type is skipped, leaving listener as it was.
          if (field.type == 12) {
            this.listener = new DeviceCallback();
            this.listener.read(iprot);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == 2) {
            this.returnUserInfo = iprot.readBool();
            __isset_vector[__RETURNUSERINFO_ISSET_ID] = true;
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

  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("registerUserListener_args"));

    if ( listener != null) {
        oprot.writeFieldBegin(LISTENER_FIELD_DESC);
        listener.write(oprot);
        oprot.writeFieldEnd();
    }
    // Written unconditionally, so an instance built with the no-arg constructor sends false.
    oprot.writeFieldBegin(RETURN_USER_INFO_FIELD_DESC);
    oprot.writeBool(returnUserInfo);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }


  public RegisterUserListenerArgs() {
  }

  public RegisterUserListenerArgs(
      DeviceCallback listener,
      boolean returnUserInfo) {
    this();
    this.listener = listener;
    this.returnUserInfo = returnUserInfo;
    // Marks returnUserInfo as set, matching what read does when the field is present.
    this.__isset_vector[__RETURNUSERINFO_ISSET_ID] = true;
  }


}
