/*
 * Decodes the arguments of a removeServiceFilter call from a Thrift TProtocol into a filter map
 * and a DeviceCallback. read loops over fields until type byte 0 and dispatches on the field id.
 * Unknown ids and mismatched types go to TProtocolUtil.skip, so the rest of the stream stays
 * aligned.
 */
package app.discovery;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Same layout as RefreshArgs: filter is id 1 with map type 13, and callback is id 2 with
 * struct type 12. Both are null until read.
 */
public final class RemoveServiceFilterArgs implements Serializable {
  public Map<String,String> filter;
  public DeviceCallback callback;
  /**
   * The id and type here must match the cases in read, which compares them inline.
   */
  private static final org.apache.thrift.protocol.TField FILTER_FIELD = new org.apache.thrift.protocol.TField(
    "filter", (byte)13, (short)1);
  private static final org.apache.thrift.protocol.TField CALLBACK_FIELD = new org.apache.thrift.protocol.TField(
    "callback", (byte)12, (short)2);

  public RemoveServiceFilterArgs() {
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
              org.apache.thrift.protocol.TMap _map3 = iprot.readMapBegin();
              // Capacity is twice the entry count so the HashMap does not resize while filling.
              // For example, 4 entries give an initial capacity of 8.
              filter = new HashMap<String,String>(2*_map3.size);
              for (int _i4 = 0; _i4 < _map3.size; ++_i4)
              {
                String _key5;
                String _val6;
                _key5 = iprot.readString();
                _val6 = iprot.readString();
                // Duplicate keys overwrite, so the later value is kept.
                filter.put(_key5, _val6);
              }
              iprot.readMapEnd();
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == 12) {
              // A fresh DeviceCallback replaces any earlier one, and its read continues on the
              // same protocol.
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
