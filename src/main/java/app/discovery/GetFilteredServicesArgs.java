/*
 * Carries the DescriptionFilter argument of a getFilteredServices call and converts it to and from
 * a Thrift stream. read fills filter from field 1 only when that field is a struct and skips every
 * other field, and write emits field 1 only when filter is set, so an absent filter reaches the
 * other side as null.
 */
package app.discovery;

public final class GetFilteredServicesArgs implements java.io.Serializable {
	// field 1, struct type (12)
	private static final org.apache.thrift.protocol.TField filterDescriptor = new org.apache.thrift.protocol.TField("filter", (byte) 12, (short) 1);
	
	public DescriptionFilter filter;
	
  public GetFilteredServicesArgs() {
	}
	
	public GetFilteredServicesArgs(DescriptionFilter filter) {
		this.filter = filter;
	}
	
  public void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
		protocol.readStructBegin();
		
		while (true) {
			org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
			
			// Type 0 is the stop marker that write always emits last.
			if (field.type == 0) break;
			
			switch (field.id) {
				case 1: 
					// A field 1 of any other type is skipped and filter keeps its previous value.
					if (field.type == 12) {
						filter = new DescriptionFilter();
						filter.read(protocol);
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
		protocol.writeStructBegin(new org.apache.thrift.protocol.TStruct("getFilteredServices_args"));

		// Leaving the field out is how null is sent; there is no explicit null marker on the wire.
		if (filter != null) {
			protocol.writeFieldBegin(filterDescriptor);
			filter.write(protocol);
			protocol.writeFieldEnd();
		}

		protocol.writeFieldStop();
		protocol.writeStructEnd();

	}
}
