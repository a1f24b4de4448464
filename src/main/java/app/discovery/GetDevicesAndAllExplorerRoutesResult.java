/*
 * Holds the reply of a getDevicesAndAllExplorerRoutes call, a list of DeviceServices in field 0,
 * and moves it to and from a Thrift stream. read rebuilds the list element by element from a
 * list-typed field 0, and write sends the size header followed by each element, leaving field 0
 * out when the list is null.
 */
package app.discovery;

import java.util.ArrayList;
import java.util.List;

public final class GetDevicesAndAllExplorerRoutesResult implements java.io.Serializable {
	// field 0, list type (15)
	private static final org.apache.thrift.protocol.TField successDescriptor = new org.apache.thrift.protocol.TField("success", (byte) 15, (short) 0);
	
	public List<DeviceServices> success;
	
  public void read(org.apache.thrift.protocol.TProtocol protocol) throws org.apache.thrift.TException {
		protocol.readStructBegin();
		
		while (true) {
			org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
			
			if (field.type == 0) break;
			
			switch (field.id) {
				case 0: 
					// A field 0 that is not a list is skipped, so success stays null instead of
					// holding a partial list.
					if (field.type == 15) {
						org.apache.thrift.protocol.TList list = protocol.readListBegin();
						// Presized from the count in the list header; with a size of 3, the loop
						// below reads three DeviceServices structs in stream order.
						success = new ArrayList<DeviceServices>(list.size);

						for (int i = 0; i < list.size; i++) {
							DeviceServices _elem = new DeviceServices();
							_elem.read(protocol);
							success.add(_elem);
						}
						protocol.readListEnd();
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
		protocol.writeStructBegin(new org.apache.thrift.protocol.TStruct("getDevicesAndAllExplorerRoutes_result"));

		// A null list omits field 0 entirely, while an empty list is sent as a zero-length list,
		// so the reader can tell the two apart.
		if (success != null) {
			protocol.writeFieldBegin(successDescriptor);
			// list of structs (type 12)
			protocol.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, success.size()));
			for (DeviceServices _elem : success) {
				_elem.write(protocol);
			}
			protocol.writeListEnd();
			protocol.writeFieldEnd();
		}

		protocol.writeFieldStop();
		protocol.writeStructEnd();

	}
}
