/*
 * Carries the Description returned by registerService in result field 0 and reads and writes it
 * through a Thrift protocol, leaving the nested encoding to Description.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class RegisterServiceResult implements Serializable {
  public Description success;

  private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

  public RegisterServiceResult()
  {
  }

  public void read(TProtocol iprot) throws TException
  {
    TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id)
      {
      case 0:
        if (schemeField.type == TType.STRUCT) {
          // A new Description is built for every field 0 that is read, so a repeated field
          // replaces the earlier one.
          success = new Description();
          success.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        // Unknown field ids are skipped according to their type.
        TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(new TStruct("registerService_result"));
    // A null success writes no field, and read then leaves success null on the other side.
    if (success != null) {
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      success.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
