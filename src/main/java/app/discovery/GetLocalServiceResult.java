/*
 * Reads and writes a Thrift struct with one optional Description in field 0. read loops over
 * fields until STOP, keeps field 0 when it is a struct and skips every other field. write emits
 * field 0 only when success is set.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Result of getLocalService. Field 0 carries the returned Description.
 */
public final class GetLocalServiceResult implements Serializable {
  public Description success;

  private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      // A field 0 of any other type is skipped, leaving success as it was.
      if (field.id == 0 && field.type == TType.STRUCT) {
        success = new Description();
        success.read(iprot);
      } else {
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(new TStruct("getLocalService_result"));
    // With success null no field is written, so a reader gets null back.
    if (success != null) {
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      success.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
