/*
 * Holds the two arguments of registerService, a Description and a list of supported internal
 * transport names, and converts them to and from a Thrift struct. read fills each field as it
 * appears and hands the Description to that class's own read. write emits only the non-null
 * fields, followed by STOP. A field that is absent on the wire or sent with the wrong type stays
 * null after read.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class RegisterServiceArgs implements Serializable {
  public Description description;
  public List<String> internalTransportsSupported;

  private static final TField DESCRIPTION_FIELD_DESC = new TField("description", TType.STRUCT, (short)1);
  private static final TField INTERNAL_TRANSPORTS_FIELD_DESC = new TField("internalTransportsSupported", TType.LIST, (short)2);

  /**
   * The list reference is kept exactly as passed. write casts each element to String, so any other
   * element type fails there with ClassCastException.
   */
  public RegisterServiceArgs(
    Description description,
    List internalTransportsSupported)
  {
    this.description = description;
    this.internalTransportsSupported = internalTransportsSupported;
  }

  public RegisterServiceArgs() {
  }

  public void read(TProtocol iprot) throws TException {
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
      case 1:
        if (schemeField.type == TType.STRUCT) {
          description = new Description();
          description.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == TType.LIST) {
          TList list = iprot.readListBegin();
          // The list is presized to the announced count, and a zero-length list gives an empty
          // list, not null.
          internalTransportsSupported = new ArrayList(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            String elem;
            elem = iprot.readString();
            internalTransportsSupported.add(elem);
          }
          iprot.readListEnd();
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(new TStruct("registerService_args"));
    if (description != null) {
      oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
      description.write(oprot);
      oprot.writeFieldEnd();
    }
    if (internalTransportsSupported != null) {
      oprot.writeFieldBegin(INTERNAL_TRANSPORTS_FIELD_DESC);
      // Strings are written in the list's iteration order, and read restores that order: ["a","b"]
      // comes back as ["a","b"].
      oprot.writeListBegin(new TList(TType.STRING, internalTransportsSupported.size()));
      for (String transport : internalTransportsSupported)
      {
        oprot.writeString(transport);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
