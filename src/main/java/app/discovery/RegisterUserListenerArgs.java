package app.discovery;

import java.io.Serializable;

@SuppressWarnings({ "unused", "serial" })
public final class RegisterUserListenerArgs implements Serializable  {

  public DeviceCallback listener;
  public boolean returnUserInfo;

  // isset id assignments
  private static final int __RETURNUSERINFO_ISSET_ID = 0;
  // Records whether returnUserInfo was actually given, since a primitive false cannot show that by
  // itself.
  private boolean[] __isset_vector = new boolean[1];


  private static final org.a.a.b.d_2 LISTENER_FIELD_DESC =
    new org.a.a.b.d_2("listener", (byte) 12, (short)1);
  private static final org.a.a.b.d_2 RETURN_USER_INFO_FIELD_DESC =
    new org.a.a.b.d_2("returnUserInfo", (byte) 2, (short)2);


  public void read(org.a.a.b.i_2 iprot)
      throws org.a.a.h_2 {

    org.a.a.b.d_2 field;

    iprot.t();
    while (true) {
      field = iprot.f();
      if (field.b == 0) {
        break;
      }

      // Case ids and the numbers checked must match the descriptors above: id 1 with 12, id 2 with
      // 2.
      switch (field.c) {
        case 1:
          if (field.b == 12) {
            this.listener = new DeviceCallback();
            this.listener.b(iprot);
          } else {
            org.a.a.b.l_2.a(iprot, field.b);
          }
          break;
        case 2:
          if (field.b == 2) {
            this.returnUserInfo = iprot.c();
            // The flag is set only when the value arrives; a missing field leaves both the flag
            // and the old value as they were.
            __isset_vector[__RETURNUSERINFO_ISSET_ID] = true;
          } else {
            org.a.a.b.l_2.a(iprot, field.b);
          }
          break;
        default:
          org.a.a.b.l_2.a(iprot, field.b);
          break;
      }
      iprot.g();
    }

    iprot.u();

  }

  public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {

    oprot.I(new org.a.a.b.n_2("registerUserListener_args"));

    // listener is omitted when null, but returnUserInfo is always written, as false if it was
    // never set.
    if ( listener != null) {
        oprot.w(LISTENER_FIELD_DESC);
        listener.a(oprot);
        oprot.x();
    }
    oprot.w(RETURN_USER_INFO_FIELD_DESC);
    oprot.v(returnUserInfo);
    oprot.x();
    oprot.y();
    oprot.J();
  }


  public RegisterUserListenerArgs() {
  }

  public RegisterUserListenerArgs(
      DeviceCallback listener,
      boolean returnUserInfo) {
    this();
    this.listener = listener;
    this.returnUserInfo = returnUserInfo;
    // Only this constructor marks returnUserInfo as given; the no-argument one leaves the flag
    // false.
    this.__isset_vector[__RETURNUSERINFO_ISSET_ID] = true;
  }


}
