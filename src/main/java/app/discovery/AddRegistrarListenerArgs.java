package app.discovery;

public final class AddRegistrarListenerArgs implements java.io.Serializable {
	// field 1, struct type (12)
	private static final org.a.a.b.d_2 listenerDescriptor = new org.a.a.b.d_2("listener", (byte) 12, (short) 1);
	
	public DeviceCallback listener;
	
  public AddRegistrarListenerArgs() {
	}
	
	public AddRegistrarListenerArgs(DeviceCallback listener) {
		this.listener = listener;
	}
	
  public void read(org.a.a.b.i_2 protocol) throws org.a.a.h_2 {
		protocol.t();
		
		while (true) {
			org.a.a.b.d_2 field = protocol.f();
			
			if (field.b == 0) break;
			
			switch (field.c) {
				case 1: 
					// Each field 1 read builds a fresh DeviceCallback, so if the field repeats,
					// the last one wins. A wrongly typed field 1 is skipped and listener stays
					// null.
					if (field.b == 12) {
						listener = new DeviceCallback();
						listener.read(protocol);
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
		protocol.I(new org.a.a.b.n_2("addRegistrarListener_args"));

		// A null listener is left out, and the receiver's listener then stays null.
		if (listener != null) {
			protocol.w(listenerDescriptor);
			listener.write(protocol);
			protocol.x();
		}

		protocol.y();
		protocol.J();

	}
}
