/*
 * Holds the list of strings returned by getAvailableExplorers under field id 0 and moves it
 * through a Thrift TProtocol. write sends the element type and size, then each string. read
 * rebuilds an ArrayList of that size and reads that many strings. A null list is left out on write
 * and stays null on read, while an empty list is written and comes back empty.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class GetAvailableExplorersResult implements Serializable {
  public List<String> success;
  private static final org.apache.thrift.protocol.TField SUCCESS_FIELD = new org.apache.thrift.protocol.TField(
    "success", (byte)15, (short)0);

  public GetAvailableExplorersResult() {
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
            if (field.type == 15) {
              org.apache.thrift.protocol.TList _list6 = iprot.readListBegin();
              // The declared size presizes the list and bounds the loop, so exactly that many
              // strings are read before readListEnd.
              success = new ArrayList<String>(_list6.size);
              for (int _i7 = 0; _i7 < _list6.size; ++_i7)
              {
                String _elem8;
                _elem8 = iprot.readString();
                success.add(_elem8);
              }
              iprot.readListEnd();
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
    
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getAvailableExplorers_result"));
    if (success != null) {
      oprot.writeFieldBegin(SUCCESS_FIELD);
      // Element type 11 marks strings, and the size written here is the count that read loops
      // over.
      oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)11, success.size()));
      for (String _iter9 : success)
      {
        oprot.writeString(_iter9);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
