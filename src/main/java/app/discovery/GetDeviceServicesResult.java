/*
 * Holds the reply of a getDeviceServices call as one DeviceServices value in field 0 and moves it
 * to and from a Thrift stream. read decodes field 0 only when it arrives as a struct and skips
 * everything else, while write sends field 0 only when success is set.
 */
package app.discovery;

public final class GetDeviceServicesResult implements java.io.Serializable {
	// field 0, struct type (12)
	private static final org.apache.thrift.protocol.TField successDescriptor = new org.apache.thrift.protocol.TField("success", (byte) 12, (short) 0);
	
	/**
	 * Stays null after read when field 0 was missing or had another type, and write then sends an
	 * empty struct.
	 */
	public DeviceServices success;
	
  public void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
		protocol.readStructBegin();
		
		while (true) {
			org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
			
			if (field.type == 0) break;
			
			switch (field.id) {
				case 0: 
					if (field.type == 12) {
						success = new DeviceServices();
						success.read(protocol);
					}
					else {
						org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
					}
					break;
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(protocol, field.type);
			}

			protocol.readFieldEnd();
		}
		protocol.readStructEnd();
  }

  public void write(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
		protocol.writeStructBegin(new org.apache.thrift.protocol.TStruct("getDeviceServices_result"));

		if (success != null) {
			protocol.writeFieldBegin(successDescriptor);
			success.write(protocol);
			protocol.writeFieldEnd();
		}

		// Written even without field 0, so a reader always finds the end of the struct.
		protocol.writeFieldStop();
		protocol.writeStructEnd();

	}
}
