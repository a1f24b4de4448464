/*
 * Carries the string id argument of a whisperlinkConsumerInit call and converts it to and from a
 * Thrift stream. read takes id from field 1 only when that field is a string and skips any other
 * field, and write emits field 1 only when id is set, so a null id arrives on the other side as an
 * absent field.
 */
package app.discovery;

public final class WhisperlinkConsumerInitArgs implements java.io.Serializable {
	// field 1, string type (11)
	private static final org.apache.thrift.protocol.TField idDescriptor = new org.apache.thrift.protocol.TField("id", (byte) 11, (short) 1);
	
	public String id;
	
  public WhisperlinkConsumerInitArgs() {
	}
	
	public WhisperlinkConsumerInitArgs(String id) {
		this.id = id;
	}
	
  public void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
		protocol.readStructBegin();
		
		while (true) {
			org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
			
			// Type 0 is the stop marker that write always ends with.
			if (field.type == 0) break;
			
			switch (field.id) {
				case 1: 
					// A field 1 of any other type is skipped, so id stays null on a fresh object.
					if (field.type == 11) {
						id = protocol.readString();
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
		protocol.writeStructBegin(new org.apache.thrift.protocol.TStruct("whisperlinkConsumerInit_args"));

		// A null id is sent by leaving field 1 out, not by writing an empty string.
		if (id != null) {
			protocol.writeFieldBegin(idDescriptor);
			protocol.writeString(id);
			protocol.writeFieldEnd();
		}

		protocol.writeFieldStop();
		protocol.writeStructEnd();

	}
}
