/*
 * Encodes and decodes the empty argument struct of a getDeviceServices call: read discards every
 * incoming field until the stop marker, and write sends only the struct header and a stop marker.
 */
package app.discovery;

public final class GetDeviceServicesArgs implements java.io.Serializable {

  public void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
		protocol.readStructBegin();

		while (true) {
			org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
			// type 0 marks the end of the struct
			if (field.type == 0) break;
			// No field id is known here, so each field is skipped whole to reach the next header.
			org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
			protocol.readFieldEnd();
		}
		protocol.readStructEnd();
  }

  public void write(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
		protocol.writeStructBegin(new org.apache.thrift.protocol.TStruct("getDeviceServices_args"));

		protocol.writeFieldStop();
		protocol.writeStructEnd();

	}
}
