/*
 * Holds the three arguments of searchAll (a Description, a list of explorer ids and the
 * accountOnly flag) and moves them to and from a Thrift struct. The object fields sd and
 * explorerIds use null to mean absent. The primitive accountOnly has no null state, so its
 * presence is tracked in __isset_vector. read updates fields as they appear until STOP, and write
 * skips the null object fields.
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

public final class SearchAllArgs implements Serializable {
  public Description sd;
  public List<String> explorerIds;
  public boolean accountOnly;
  /**
   * Has one slot: index 0 tells whether accountOnly was set, either by the full constructor or by
   * reading field 3.
   */
  private boolean[] __isset_vector;

  private static final TField SD_FIELD_DESC = new TField("sd", TType.STRUCT, (short)1);
  private static final TField EXPLORER_IDS_FIELD_DESC = new TField("explorerIds", TType.LIST, (short)2);
  private static final TField ACCOUNT_ONLY_FIELD_DESC = new TField("accountOnly", TType.BOOL, (short)3);

  public SearchAllArgs()
  {
    // The array must be created here, because read writes index 0 and would throw
    // NullPointerException on a null array.
    this.__isset_vector = new boolean[1];
  }

  public SearchAllArgs(Description sd, List explorerIds, boolean accountOnly)
  {
    this.__isset_vector = new boolean[1];

    this.sd = sd;
    this.explorerIds = explorerIds;
    this.accountOnly = accountOnly;
    // accountOnly is marked as set even when the value passed is false.
    __isset_vector[0] = true;
  }

  public void read(TProtocol iprot) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id)
      {
      case 1:
        if (schemeField.type == TType.STRUCT) {
          this.sd = new Description();
          this.sd.read(iprot); } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == TType.LIST) {
          TList list = iprot.readListBegin();
          // The list is sized to the announced count, and explorer ids keep their wire order.
          this.explorerIds = new ArrayList(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            String elem;
            elem = iprot.readString();
            this.explorerIds.add(elem);
          }
          iprot.readListEnd(); } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 3:
        if (schemeField.type == TType.BOOL) {
          this.accountOnly = iprot.readBool();
          // Only a BOOL-typed field 3 sets the flag. If field 3 is absent, accountOnly stays false
          // and the flag stays false, which tells "not sent" apart from "sent as false".
          __isset_vector[0] = true; } else {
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
    oprot.writeStructBegin(new TStruct("searchAll_args"));
    if (this.sd != null) {
      oprot.writeFieldBegin(SD_FIELD_DESC);
      this.sd.write(oprot);
      oprot.writeFieldEnd();
    }
    // An empty explorerIds list is still written, as a zero-length list, whereas null writes
    // nothing.
    if (this.explorerIds != null) {
      oprot.writeFieldBegin(EXPLORER_IDS_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRING, this.explorerIds.size()));
      for (String explorerId : this.explorerIds)
      {
        oprot.writeString(explorerId);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // accountOnly is a primitive and is always written
    oprot.writeFieldBegin(ACCOUNT_ONLY_FIELD_DESC);
    oprot.writeBool(this.accountOnly);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
