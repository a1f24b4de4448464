/*
 * Carries one boolean, returnUserinfo, as field id 1 of a getCurrentUserInfo call over a Thrift
 * TProtocol. A one-slot isset array records whether the value was given. The value constructor and
 * read both set that flag, but write always sends the boolean, so an unset field goes out as
 * false.
 */
package app.discovery;

import java.io.Serializable;

public final class GetCurrentUserInfoArgs implements Serializable {
  public boolean returnUserinfo;
  private static final org.apache.thrift.protocol.TField RETURN_USERINFO_FIELD = new org.apache.thrift.protocol.TField(
    "returnUserinfo", (byte)2, (short)1);

  public GetCurrentUserInfoArgs() {
  }

  public GetCurrentUserInfoArgs(
    boolean returnUserinfo)
  {
    this();
    this.returnUserinfo = returnUserinfo;
    // Slot 0 of __isset_vector tracks returnUserinfo. A primitive cannot be null, so this flag is
    // the only sign that a value was supplied.
    this.__isset_vector[0] = true;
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
          case 1:
            if (field.type == 2) {
              returnUserinfo = iprot.readBool();
              __isset_vector[0] = true;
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
    
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getCurrentUserInfo_args"));
    oprot.writeFieldBegin(RETURN_USERINFO_FIELD);
    oprot.writeBool(returnUserinfo);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  private boolean[] __isset_vector = new boolean[1];
}
