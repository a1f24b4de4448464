/*
 * Holds the UserInfo returned by getCurrentUserInfo under field id 0 and moves it through a Thrift
 * TProtocol. read fills success only when id 0 arrives with struct type 12 and skips everything
 * else. write sends success only when it is non-null, then a stop marker.
 */
package app.discovery;

import java.io.Serializable;

public final class GetCurrentUserInfoResult implements Serializable {
  public UserInfo success;
  private static final org.apache.thrift.protocol.TField SUCCESS_FIELD = new org.apache.thrift.protocol.TField(
    "success", (byte)12, (short)0);

  public GetCurrentUserInfoResult() {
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
              // Each occurrence of id 0 builds a new UserInfo, and UserInfo.read continues on the
              // same protocol.
              success = new UserInfo();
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
    
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getCurrentUserInfo_result"));
    // A null success produces an empty result struct.
    if (success != null) {
      oprot.writeFieldBegin(SUCCESS_FIELD);
      success.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
