/*
 * Carries the list of Description values returned by getFilteredServices, as field 0 of a Thrift
 * struct. write emits the list only when success is non-null, and read rebuilds it from the wire,
 * skipping any other field or a field 0 of another type.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class GetFilteredServicesResult implements Serializable {

  public GetFilteredServicesResult() {
  }

  public List<Description> success;

  /**
   * Type 15 is Thrift's LIST, and the field id is 0.
   */
  private static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success",
      (byte) 15,
      (short) 0);

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException


  {
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getFilteredServices_result"));
    // A null list is left out, while an empty list is written with size 0. A fresh reader
    // therefore gets null for the first case and an empty ArrayList for the second.
    if (this.success != null) {
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      {
        // Elements are declared as type 12, STRUCT, and each Description writes its own struct in
        // list order.
        oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12,
            this.success.size()));
        for (Description description : this.success) {
          description.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException


  {
    org.apache.thrift.protocol.TField __field;
    iprot.readStructBegin();
    while (true) {
      __field = iprot.readFieldBegin();
      if (__field.type == 0) {
        break;
      }
      switch (__field.id) {
        case 0:
          if (__field.type == 15) {
            {
              org.apache.thrift.protocol.TList list = iprot.readListBegin();
              // The ArrayList is presized to the count from the list header, and a new list
              // replaces any earlier value of success.
              this.success = new ArrayList<Description>(list.size);
              for (int i = 0; i < list.size; i++) {
                Description element;
                element = new Description();
                element.read(iprot);
                this.success.add(element);
              }
              iprot.readListEnd();
            }
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
          }
          break;
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, __field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

}
