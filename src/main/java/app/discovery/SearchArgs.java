/*
 * Carries the arguments of a search call, a Description struct and a list of explorer id strings,
 * through a Thrift TProtocol. write sends each non-null field under its descriptor, the list as a
 * size followed by that many strings, and then a stop marker. read reverses this: it matches
 * fields by id and type in any order and skips anything it does not recognise.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SearchArgs implements Serializable {
  public Description sd;
  public List<String> explorerIds;
  private static final org.apache.thrift.protocol.TField SD_FIELD = new org.apache.thrift.protocol.TField(
    "sd", (byte)12, (short)1);
  private static final org.apache.thrift.protocol.TField EXPLORER_IDS_FIELD = new org.apache.thrift.protocol.TField(
    "explorerIds", (byte)15, (short)2);

  public SearchArgs() {
  }

  /**
   * Both values are stored as given, without copies. A null value means that field is left out on
   * write.
   */
  public SearchArgs(
    Description sd,
    List<String> explorerIds)
  {
    this();
    this.sd = sd;
    this.explorerIds = explorerIds;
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
            if (field.type == 12) {
              sd = new Description();
              sd.read(iprot);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == 15) {
              org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
              // The list is presized from the declared count, which also bounds the loop. A count
              // of 0 yields an empty list, not null.
              explorerIds = new ArrayList<String>(_list0.size);
              for (int _i1 = 0; _i1 < _list0.size; ++_i1)
              {
                String _elem2;
                _elem2 = iprot.readString();
                explorerIds.add(_elem2);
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
    
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("search_args"));
    if (sd != null) {
      oprot.writeFieldBegin(SD_FIELD);
      sd.write(oprot);
      oprot.writeFieldEnd();
    }
    if (explorerIds != null) {
      oprot.writeFieldBegin(EXPLORER_IDS_FIELD);
      // Element type 11 marks strings, and the size sent here is the count that read loops over.
      oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)11, explorerIds.size()));
      for (String _iter3 : explorerIds)
      {
        oprot.writeString(_iter3);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
