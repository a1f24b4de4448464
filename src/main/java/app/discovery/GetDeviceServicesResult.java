package app.discovery;

public final class GetDeviceServicesResult implements java.io.Serializable {
	// field 0, struct type (12)
	private static final org.a.a.b.d_2 successDescriptor = new org.a.a.b.d_2("success", (byte) 12, (short) 0);
	
	public DeviceServices success;
	
  public void read(org.a.a.b.i_2 protocol) throws org.a.a.h_2 {
		protocol.t();
		
		while (true) {
			org.a.a.b.d_2 field = protocol.f();
			
			if (field.b == 0) break;
			
			switch (field.c) {
				case 0: 
					// A field 0 of any other type is skipped and success stays null.
					if (field.b == 12) {
						success = new DeviceServices();
						success.read(protocol);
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
		protocol.I(new org.a.a.b.n_2("getDeviceServices_result"));

		// A null success is left out, and the reader then keeps success null.
		if (success != null) {
			protocol.w(successDescriptor);
			success.write(protocol);
			protocol.x();
		}

		protocol.y();
		protocol.J();

	}
}
