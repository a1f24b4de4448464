package app.discovery;

/**
 * Reply of the void whisperlinkConsumerInit. It has no fields and only signals that the call
 * finished, and read skips anything received.
 */
public final class WhisperlinkConsumerInitResult implements java.io.Serializable {

  public void read(org.a.a.b.i_2 protocol) throws org.a.a.h_2 {
		protocol.t();

		while (true) {
			org.a.a.b.d_2 field = protocol.f();
			// type 0 marks the end of the struct
			if (field.b == 0) break;
			org.a.a.b.l_2.a(protocol, field.b);
			protocol.g();
		}
		protocol.u();
  }

  public void write(org.a.a.b.i_2 protocol) throws org.a.a.d.f_2 {
		protocol.I(new org.a.a.b.n_2("whisperlinkConsumerInit_result"));

		protocol.y();
		protocol.J();

	}
}
