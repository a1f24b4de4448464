package app.discovery;

/**
 * Arguments of getDevicesAndAllExplorerRoutes have no fields. Write sends none, and read skips
 * whatever arrives.
 */
public final class GetDevicesAndAllExplorerRoutesArgs implements java.io.Serializable {

  public void read(org.a.a.b.i_2 protocol) throws org.a.a.h_2 {
		protocol.t();

		while (true) {
			org.a.a.b.d_2 field = protocol.f();
			// type 0 marks the end of the struct
			if (field.b == 0) break;
			// A stray field is consumed by its type so the next field header is read at the right
			// place.
			org.a.a.b.l_2.a(protocol, field.b);
			protocol.g();
		}
		protocol.u();
  }

  public void write(org.a.a.b.i_2 protocol) throws org.a.a.d.f_2 {
		protocol.I(new org.a.a.b.n_2("getDevicesAndAllExplorerRoutes_args"));

		protocol.y();
		protocol.J();

	}
}
