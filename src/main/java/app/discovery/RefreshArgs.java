/*
 * Decodes the arguments of a refresh call from a Thrift TProtocol: a string-to-string filter map
 * at field id 1 and a DeviceCallback struct at id 2. read loops over fields in any order until a
 * stop marker. It skips unknown ids and mismatched types, and the affected fields stay null.
 */
package app.discovery;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class RefreshArgs implements Serializable {
  public Map<String,String> filter;
  public DeviceCallback callback;
  private static final org.apache.thrift.protocol.TField FILTER_FIELD = new org.apache.thrift.protocol.TField(
    "filter", (byte)13, (short)1);
  private static final org.apache.thrift.protocol.TField CALLBACK_FIELD = new org.apache.thrift.protocol.TField(
    "callback", (byte)12, (short)2);

  public RefreshArgs() {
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
          case 1:
            if (field.type == 13) {
              org.apache.thrift.protocol.TMap _map9 = iprot.readMapBegin();
              // Capacity is twice the declared entry count, which keeps the HashMap under its
              // default load factor for that many entries. For example, 3 entries give capacity 6,
              // so no resize happens while filling.
              filter = new HashMap<String,String>(2*_map9.size);
              for (int _i10 = 0; _i10 < _map9.size; ++_i10)
              {
                String _key11;
                String _val12;
                _key11 = iprot.readString();
                _val12 = iprot.readString();
                // A repeated key keeps the last value read, so the map may end with fewer entries
                // than declared.
                filter.put(_key11, _val12);
              }
              iprot.readMapEnd();
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == 12) {
              callback = new DeviceCallback();
              callback.read(iprot);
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

}
