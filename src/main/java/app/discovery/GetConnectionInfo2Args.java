/*
 * Wraps the single uuid argument of a getConnectionInfo2 call and moves it through a Thrift
 * TProtocol as a string under field id 1. write leaves uuid out when it is null and ends with a
 * stop marker. read loops until that marker and skips any id other than 1.
 */
package app.discovery;

import java.io.Serializable;

public final class GetConnectionInfo2Args implements Serializable {
  public String uuid;
  private static final org.apache.thrift.protocol.TField UUID_FIELD = new org.apache.thrift.protocol.TField(
    "uuid", (byte)11, (short)1);

  public GetConnectionInfo2Args() {
  }

  /**
   * uuid may be null, and write then sends an empty struct.
   */
  public GetConnectionInfo2Args(
    String uuid)
  {
    this();
    this.uuid = uuid;
  }

  /**
   * A uuid sent under another type byte goes to TProtocolUtil.skip, and uuid keeps its previous value.
   */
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
            if (field.type == 11) {
              uuid = iprot.readString();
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
    
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getConnectionInfo2_args"));
    // Without a uuid only the stop marker is written, so a reader's uuid keeps whatever it held
    // before read.
    if (uuid != null) {
      oprot.writeFieldBegin(UUID_FIELD);
      oprot.writeString(uuid);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
