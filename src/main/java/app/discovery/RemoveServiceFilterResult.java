/*
 * Writes the empty result of a removeServiceFilter call to a Thrift TProtocol: a struct with no
 * fields and only the stop marker.
 */
package app.discovery;

import java.io.Serializable;

public final class RemoveServiceFilterResult implements Serializable {

  public RemoveServiceFilterResult() {
  }


  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    
    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("removeServiceFilter_result"));
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
