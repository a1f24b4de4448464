/*
 * Carries the arguments of a setDiscoverable call through a Thrift TProtocol: a boolean flag, an
 * int timeout and an optional list of explorer ids. The two primitives are tracked in a two-slot
 * isset array, set by the value constructor and by read. write always sends both primitives, so
 * unset ones go out as false and 0. Only explorerIds is left out when null. read matches fields by
 * id and type in any order until the stop marker.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SetDiscoverableArgs implements Serializable {
  public boolean isDiscoverable;
  public int timeout;
  public List<String> explorerIds;
  private static final org.apache.thrift.protocol.TField IS_DISCOVERABLE_FIELD = new org.apache.thrift.protocol.TField(
    "isDiscoverable", (byte)2, (short)1);
  private static final org.apache.thrift.protocol.TField TIMEOUT_FIELD = new org.apache.thrift.protocol.TField(
    "timeout", (byte)8, (short)2);
  private static final org.apache.thrift.protocol.TField EXPLORER_IDS_FIELD = new org.apache.thrift.protocol.TField(
    "explorerIds", (byte)15, (short)3);

  public SetDiscoverableArgs() {
  }

  public SetDiscoverableArgs(
    boolean isDiscoverable,
    int timeout,
    List<String> explorerIds)
  {
    this();
    this.isDiscoverable = isDiscoverable;
    // Slot 0 flags isDiscoverable and slot 1 flags timeout. explorerIds needs no slot because null
    // marks it as absent.
    this.__isset_vector[0] = true;
    this.timeout = timeout;
    this.__isset_vector[1] = true;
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
            if (field.type == 2) {
              isDiscoverable = iprot.readBool();
              __isset_vector[0] = true;
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == 8) {
              timeout = iprot.readI32();
              __isset_vector[1] = true;
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3:
            if (field.type == 15) {
              org.apache.thrift.protocol.TList _list3 = iprot.readListBegin();
              // The list is presized from the declared count, which also bounds the loop. For
              // example, a count of 2 reads two strings and then readListEnd.
              explorerIds = new ArrayList<String>(_list3.size);
              for (int _i4 = 0; _i4 < _list3.size; ++_i4)
              {
                String _elem5;
                _elem5 = iprot.readString();
                explorerIds.add(_elem5);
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
    
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("setDiscoverable_args"));
    // Both primitives are written unconditionally, whatever __isset_vector holds.
    oprot.writeFieldBegin(IS_DISCOVERABLE_FIELD);
    oprot.writeBool(isDiscoverable);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(TIMEOUT_FIELD);
    oprot.writeI32(timeout);
    oprot.writeFieldEnd();
    if (explorerIds != null) {
      oprot.writeFieldBegin(EXPLORER_IDS_FIELD);
      oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)11, explorerIds.size()));
      for (String _iter6 : explorerIds)
      {
        oprot.writeString(_iter6);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Sized 2, one slot per primitive field. Flagging another field would need a larger array.
   */
  private boolean[] __isset_vector = new boolean[2];
}
