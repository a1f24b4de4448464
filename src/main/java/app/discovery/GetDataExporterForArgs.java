/*
 * Carries the dataProvider string of a getDataExporterFor call as field id 1 and moves it through
 * a Thrift TProtocol. write sends it only when it is non-null, then a stop marker. read loops
 * until that marker and skips every other id.
 */
package app.discovery;

import java.io.Serializable;

public final class GetDataExporterForArgs implements Serializable {
  public String dataProvider;
  /**
   * read checks the same id 1 and type 11 inline rather than through this descriptor, so a change
   * here needs a matching change there.
   */
  private static final org.apache.thrift.protocol.TField DATA_PROVIDER_FIELD = new org.apache.thrift.protocol.TField(
    "dataProvider", (byte)11, (short)1);

  public GetDataExporterForArgs() {
  }

  public GetDataExporterForArgs(
    String dataProvider)
  {
    this();
    this.dataProvider = dataProvider;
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
            if (field.type == 11) {
              // Only type byte 11 assigns dataProvider. Any other type goes to TProtocolUtil.skip.
              dataProvider = iprot.readString();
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
    
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("getDataExporterFor_args"));
    // Because a null field is left out, a reader's dataProvider stays null on a fresh object.
    if (dataProvider != null) {
      oprot.writeFieldBegin(DATA_PROVIDER_FIELD);
      oprot.writeString(dataProvider);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
