/*
 * Holds the single argument of a deregisterService call, a Description struct with field id 1, and
 * moves it to and from a Thrift protocol: read fills the field from an incoming struct, and write
 * emits it under the struct name deregisterService_args.
 */
package app.discovery;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public final class DeregisterServiceArgs
        implements Serializable {

  private static final TField descriptionDesc = new TField("description",
      (byte) 12, (short) 1);

  public Description description;


  public DeregisterServiceArgs() {
  }


  public DeregisterServiceArgs(Description description) {
    this();
    this.description = description;
  }


  public void read(TProtocol iprot)
      throws TException {
    TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      // Type 0 is Thrift's STOP marker, which ends the struct's field list.
      if (field.type == (byte) 0) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == (byte) 12) {
            this.description = new Description();
            this.description.read(iprot);
          } else {
            // A field 1 whose type is not struct is skipped, so the read continues instead of
            // failing.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot)
      throws TException {

    oprot.writeStructBegin(new TStruct("deregisterService_args"));
    if (this.description != null) {
      oprot.writeFieldBegin(descriptionDesc);
      this.description.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }


}
