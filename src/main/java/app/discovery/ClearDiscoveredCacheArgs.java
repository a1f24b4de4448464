/*
 * Carries the empty argument struct of the clearDiscoveredCache call over Thrift. write emits only
 * the struct header and a stop marker, and read skips every incoming field until the stop, so a
 * sender that adds fields still decodes.
 */
package app.discovery;

import java.io.Serializable;

@SuppressWarnings({ "unused", "serial" })
public final class ClearDiscoveredCacheArgs implements Serializable  {

  // No fields


  public void read(org.apache.thrift.protocol.TProtocol iprot)
      throws org.apache.thrift.TException {

    org.apache.thrift.protocol.TField field;

    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      // Type 0 is Thrift's STOP marker, which ends the struct's field list.
      if (field.type == 0) {
        break;
      }

      switch (field.id) {
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }

    iprot.readStructEnd();

  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

    oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("clearDiscoveredCache_args"));

    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }


  public ClearDiscoveredCacheArgs() {
  }


}
