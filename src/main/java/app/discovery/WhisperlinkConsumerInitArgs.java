package app.discovery;

public final class WhisperlinkConsumerInitArgs implements java.io.Serializable {
	// field 1, string type (11)
	private static final org.a.a.b.d_2 idDescriptor = new org.a.a.b.d_2("id", (byte) 11, (short) 1);
	
	public String id;
	
  public WhisperlinkConsumerInitArgs() {
	}
	
	public WhisperlinkConsumerInitArgs(String id) {
		this.id = id;
	}
	
  public void read(org.a.a.b.i_2 protocol) throws org.a.a.h_2 {
		protocol.t();
		
		while (true) {
			org.a.a.b.d_2 field = protocol.f();
			
			if (field.b == 0) break;
			
			switch (field.c) {
				case 1: 
					// A field 1 of any other type is skipped and id stays null.
					if (field.b == 11) {
						id = protocol.s();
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
		protocol.I(new org.a.a.b.n_2("whisperlinkConsumerInit_args"));

		// A null id is left out entirely, so the receiver also ends up with a null id.
		if (id != null) {
			protocol.w(idDescriptor);
			protocol.H(id);
			protocol.x();
		}

		protocol.y();
		protocol.J();

	}
}
