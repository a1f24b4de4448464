package app.discovery;

public final class GetFilteredServicesArgs implements java.io.Serializable {
	// field 1, struct type (12)
	private static final org.a.a.b.d_2 filterDescriptor = new org.a.a.b.d_2("filter", (byte) 12, (short) 1);
	
	public DescriptionFilter filter;
	
  public GetFilteredServicesArgs() {
	}
	
	public GetFilteredServicesArgs(DescriptionFilter filter) {
		this.filter = filter;
	}
	
  public void read(org.a.a.b.i_2 protocol) throws org.a.a.h_2 {
		protocol.t();
		
		while (true) {
			org.a.a.b.d_2 field = protocol.f();
			
			if (field.b == 0) break;
			
			switch (field.c) {
				case 1: 
					// A wrongly typed field 1 is skipped and filter stays null. A repeated field 1
					// replaces the earlier filter.
					if (field.b == 12) {
						filter = new DescriptionFilter();
						filter.read(protocol);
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
		protocol.I(new org.a.a.b.n_2("getFilteredServices_args"));

		// A null filter is left out, so the receiver also gets a null filter.
		if (filter != null) {
			protocol.w(filterDescriptor);
			filter.write(protocol);
			protocol.x();
		}

		protocol.y();
		protocol.J();

	}
}
