/*
 * Carries the reply of getLocalRegisteredServices, a list of Description structs in field id 0
 * under the name success. read rebuilds the list element by element, each Description reading
 * itself from the same protocol. write sends the list only when it is not null, so a null success
 * produces a reply with no fields.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unused", "serial" })
public final class GetLocalRegisteredServicesResult implements Serializable  {

  public List<Description> success;

  private static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC =
    new org.apache.thrift.protocol.TField("success", (byte) 15, (short)0);


  public void read(org.apache.thrift.protocol.TProtocol iprot)
      throws org.apache.thrift.TException {

    org.apache.thrift.protocol.TField field;

    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }

      switch (field.id) {
        case 0:
          // Type 15 is a Thrift LIST; any other type on id 0 is skipped and leaves success
          // unchanged.
          if (field.type == 15) {
            {
              org.apache.thrift.protocol.TList _list = iprot.readListBegin();
              // The list is sized from the count in the list header; a header with size 0 yields
              // an empty, non-null list.
              this.success = new ArrayList<Description>(_list.size);
              for (int _i = 0; _i < _list.size; ++_i)
              {
                Description _elem = null;
                    _elem = new Description();
                  _elem.read(iprot);
                this.success.add(_elem);
              }
              iprot.readListEnd();
            }
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }

    iprot.readStructEnd();

  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getLocalRegisteredServices_result"));

    if ( success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        {
          // The header carries element type 12 (Thrift STRUCT) and the current size, so the reader
          // knows how many Description structs follow.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, success.size()));
          for (Description success : this.success) {
            success.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }


  public GetLocalRegisteredServicesResult() {
  }


}
