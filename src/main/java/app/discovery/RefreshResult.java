/*
 * Writes the boolean result of a refresh call to a Thrift TProtocol as field id 0. The field goes
 * out only when slot 0 of __isset_vector is true. Otherwise the struct holds just the stop marker.
 */
package app.discovery;

import java.io.Serializable;

public final class RefreshResult implements Serializable {
  public boolean success;
  private static final org.apache.thrift.protocol.TField SUCCESS_FIELD = new org.apache.thrift.protocol.TField(
    "success", (byte)2, (short)0);

  public RefreshResult() {
  }


  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("refresh_result"));
    if (this.__isset_vector[0]) {
      oprot.writeFieldBegin(SUCCESS_FIELD);
      oprot.writeBool(this.success);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  boolean[] __isset_vector = new boolean[1];
}
