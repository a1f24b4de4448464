package app.discovery;

import java.io.Serializable;

/**
 * Argument holder with two optional fields: deviceServices is id 1 with type byte 12, and
 * explorerId is id 2 with type byte 11.
 */
public final class ExchangeDeviceServicesArgs implements Serializable {
  public DeviceServices deviceServices;
  public String explorerId;
  private static final org.a.a.b.d_2 DEVICE_SERVICES_FIELD = new org.a.a.b.d_2(
    "deviceServices", (byte)12, (short)1);
  private static final org.a.a.b.d_2 EXPLORER_ID_FIELD = new org.a.a.b.d_2(
    "explorerId", (byte)11, (short)2);

  public ExchangeDeviceServicesArgs() {
  }

  public ExchangeDeviceServicesArgs(
    DeviceServices deviceServices,
    String explorerId)
  {
    this();
    this.deviceServices = deviceServices;
    this.explorerId = explorerId;
  }

  /**
   * Fields may arrive in any order. Each is matched by its id in field.c and its type byte in
   * field.b, and type byte 0 ends the loop. An unknown id or a mismatched type goes to l_2.a,
   * which leaves the field unassigned.
   */
  public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
      
      iprot.t();
      while (true) {
        org.a.a.b.d_2 field =  iprot.f();
        if (field.b == 0) {
          break;
        }
        switch (field.c)
        {
          case 1:
            if (field.b == 12) {
              deviceServices = new DeviceServices();
              deviceServices.read(iprot);
            } else {
              org.a.a.b.l_2.a(iprot, field.b);
            }
            break;
          case 2:
            if (field.b == 11) {
              explorerId = iprot.s();
            } else {
              org.a.a.b.l_2.a(iprot, field.b);
            }
            break;
          default:
            org.a.a.b.l_2.a(iprot, field.b);
        }
        iprot.g();
      }
      iprot.u();
    }

  public void write(org.a.a.b.i_2 oprot) throws org.a.a.h_2 {
    
    oprot.I(new org.a.a.b.n_2("exchangeDeviceServices_args"));
    // A null field is left out, so a reader keeps null for it.
    if (deviceServices != null) {
      oprot.w(DEVICE_SERVICES_FIELD);
      deviceServices.write(oprot);
      oprot.x();
    }
    if (explorerId != null) {
      oprot.w(EXPLORER_ID_FIELD);
      oprot.H(explorerId);
      oprot.x();
    }
    oprot.y();
    oprot.J();
  }

}
