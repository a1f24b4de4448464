/*
 * Carries the single listener argument of an addRegistrarListener call and converts it to and from
 * a Thrift protocol stream. read fills listener from field 1 when that field arrives as a struct,
 * and write emits the field only when listener is set, so a null listener travels as an empty
 * struct.
 */
package app.discovery;

public final class AddRegistrarListenerArgs implements java.io.Serializable {
	// field 1, struct type (12)
	private static final org.apache.thrift.protocol.TField listenerDescriptor = new org.apache.thrift.protocol.TField("listener", (byte) 12, (short) 1);
	
	public DeviceCallback listener;
	
  public AddRegistrarListenerArgs() {
	}
	
	public AddRegistrarListenerArgs(DeviceCallback listener) {
		this.listener = listener;
	}
	
  public void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
		protocol.readStructBegin();
		
		while (true) {
			org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
			
			// Type 0 is the stop marker; every other field is either decoded or skipped whole,
			// which keeps the stream aligned for the next field header.
			if (field.type == 0) break;
			
			switch (field.id) {
				case 1: 
					// A field 1 with any other type is skipped, leaving listener as it was, which
					// is null on a fresh object.
					if (field.type == 12) {
						listener = new DeviceCallback();
						listener.read(protocol);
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
		protocol.writeStructBegin(new org.apache.thrift.protocol.TStruct("addRegistrarListener_args"));

		if (listener != null) {
			protocol.writeFieldBegin(listenerDescriptor);
			listener.write(protocol);
			protocol.writeFieldEnd();
		}

		// The stop marker is written even when no field was, which is what ends the type-0 loop in
		// read.
		protocol.writeFieldStop();
		protocol.writeStructEnd();

	}
}
