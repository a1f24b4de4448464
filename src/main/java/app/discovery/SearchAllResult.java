/*
 * Represents the empty result of a searchAll call over a Thrift TProtocol. write sends a struct
 * with only the stop marker. read accepts any fields but skips each one, so it consumes the struct
 * without keeping data.
 */
package app.discovery;

import java.io.Serializable;

public final class SearchAllResult implements Serializable {

  public SearchAllResult() {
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
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("searchAll_result"));
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
