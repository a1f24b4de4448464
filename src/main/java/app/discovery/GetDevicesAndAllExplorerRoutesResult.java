package app.discovery;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getDevicesAndAllExplorerRoutes. success holds the list the registrar returned, one
 * DeviceServices per entry.
 */
public final class GetDevicesAndAllExplorerRoutesResult implements java.io.Serializable {
	// field 0, list type (15)
	private static final org.a.a.b.d_2 successDescriptor = new org.a.a.b.d_2("success", (byte) 15, (short) 0);
	
	public List<DeviceServices> success;
	
  public void read(org.a.a.b.i_2 protocol) throws org.a.a.h_2 {
		protocol.t();
		
		while (true) {
			org.a.a.b.d_2 field = protocol.f();
			
			if (field.b == 0) break;
			
			switch (field.c) {
				case 0: 
					// A field 0 of any other type is skipped and success stays null.
					if (field.b == 15) {
						org.a.a.b.f_2 list = protocol.k();
						// Capacity comes from the declared count. A count of 3 reads exactly three
						// DeviceServices structs, kept in wire order.
						success = new ArrayList<DeviceServices>(list.b);

						for (int i = 0; i < list.b; i++) {
							DeviceServices _elem = new DeviceServices();
							_elem.read(protocol);
							success.add(_elem);
						}
						protocol.l();
					}
					else {
						org.a.a.b.l_2.a(protocol, field.b);
					}
					break;
				default:
					org.a.a.b.l_2.a(protocol, field.b);
			}

			protocol.g();
		}
		protocol.u();
  }

  public void write(org.a.a.b.i_2 protocol) throws org.a.a.h_2 {
		protocol.I(new org.a.a.b.n_2("getDevicesAndAllExplorerRoutes_result"));

		// A null list is left out and reads back as null. An empty list is written with count 0
		// and reads back as empty, not null.
		if (success != null) {
			protocol.w(successDescriptor);
			// list of structs (type 12)
			protocol.B(new org.a.a.b.f_2((byte) 12, success.size()));
			for (DeviceServices _elem : success) {
				_elem.write(protocol);
			}
			protocol.C();
			protocol.x();
		}

		protocol.y();
		protocol.J();

	}
}
