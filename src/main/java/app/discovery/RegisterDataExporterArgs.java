/*
 * Holds the arguments of a registerDataExporter call: one Description struct (id 1) and
 * supportedServices, a list of strings (id 2). read fills them from a Thrift protocol, skipping
 * unknown ids and mismatched types. write emits the non-null ones under the struct name
 * registerDataExporter_args.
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

public final class RegisterDataExporterArgs
        implements Serializable {

  private static final TField dataExporterDesc = new TField("dataExporter",
      (byte) 12, (short) 1);

  private static final TField supportedServicesDesc = new TField("supportedServices",
      (byte) 15, (short) 2);

  public Description dataExporter;

  public List<String> supportedServices;


  public RegisterDataExporterArgs() {
  }


  /**
   * Stores the given list reference as is, not a copy.
   */
  public RegisterDataExporterArgs(Description dataExporter, List supportedServices) {
    this();
    this.dataExporter = dataExporter;
    this.supportedServices = supportedServices;
  }


  public void read(TProtocol iprot)
      throws TException {
    TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      // Type 0 is the STOP marker that ends the fields.
      if (field.type == (byte) 0) {
        break;
      }
      int _i13;
      switch (field.id) {
        case 1:
          if (field.type == (byte) 12) {
            this.dataExporter = new Description();
            this.dataExporter.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == (byte) 15) {
            TList _list11 = iprot.readListBegin();
            // Sized from the announced count, and the loop reads exactly that many strings. A
            // count of 0 gives an empty, non-null list.
            this.supportedServices = new ArrayList<String>(_list11.size);

            String _elem12;
            for (_i13 = 0; _i13 < _list11.size; ++_i13) {
              _elem12 = iprot.readString();
              this.supportedServices.add(_elem12);
            }

            iprot.readListEnd();
          } else {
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

    oprot.writeStructBegin(new TStruct("registerDataExporter_args"));
    if (this.dataExporter != null) {
      oprot.writeFieldBegin(dataExporterDesc);
      this.dataExporter.write(oprot);
      oprot.writeFieldEnd();
    }
    // A null list omits the field, while an empty list is written as a list of 0 elements.
    if (this.supportedServices != null) {
      oprot.writeFieldBegin(supportedServicesDesc);
      {
        // Element type 11 is string. The count written must equal the number of strings that
        // follow, so the list must not change during the loop.
        oprot.writeListBegin(new TList(
            (byte) 11,
            this.supportedServices.size()));
        for (String _iter14 : this.supportedServices) {
          oprot.writeString(_iter14);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }


}
