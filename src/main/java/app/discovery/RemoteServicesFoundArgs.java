package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Argument struct for remoteServicesFound, written under the name "remoteServicesFound_args".
 */
public final class RemoteServicesFoundArgs implements Serializable {

    public RemoteServicesFoundArgs() {
    }

    /**
     * The list reference is stored as given, so later changes made by the caller show up here.
     */
    public RemoteServicesFoundArgs(
            Device remoteDevice,
            List<Description> serviceDescriptions,
            String explorerId)
    {
        this();
        this.remoteDevice = remoteDevice;
        this.serviceDescriptions = serviceDescriptions;
        this.explorerId = explorerId;
    }

    // Field type codes: 0 = stop, 11 = string, 12 = struct, 15 = list.
    public void read(org.a.a.b.i_2 iprot) throws org.a.a.h_2 {
        org.a.a.b.d_2 field;
        iprot.t();
        // Fields missing from the stream keep their earlier values, because read does not clear
        // them first.
        while (true)
        {
            field = iprot.f();
            if (field.b == 0) { 
                break;
            }
            switch (field.c)
            {
                case 1:
                    if (field.b == 12) {
                        remoteDevice = new Device();
                        remoteDevice.b(iprot);
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 15) {
                        {
                            // The list is presized to the count in the header, and that many
                            // Description structs are read in order.
                            org.a.a.b.f_2 _list8 = iprot.k();
                            serviceDescriptions = new ArrayList<Description>(_list8.b);
                            for (int _i9 = 0; _i9 < _list8.b; ++_i9)
                            {
                                Description _elem10;
                                _elem10 = new Description();
                                _elem10.b(iprot);
                                serviceDescriptions.add(_elem10);
                            }
                            iprot.l();
                        }
                    } else { 
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 3:
                    if (field.b == 11) {
                        explorerId = iprot.s();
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

        oprot.I(new org.a.a.b.n_2("remoteServicesFound_args"));
        if (remoteDevice != null) {
            oprot.w(REMOTE_DEVICE_FIELD);
            remoteDevice.a(oprot);
            oprot.x();
        }
        // A null list omits field 2. An empty list is still written, with a count of 0.
        if (serviceDescriptions != null) {
            oprot.w(SERVICE_DESCRIPTIONS_FIELD);
            {
                // The header declares element type 12 (struct) and the current size.
                oprot.B(new org.a.a.b.f_2((byte) 12, serviceDescriptions.size()));
                for (Description _iter11 : serviceDescriptions)
                {
                    _iter11.a(oprot);
                }
                oprot.C();
            }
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

    private static final org.a.a.b.d_2 REMOTE_DEVICE_FIELD = new org.a.a.b.d_2("remoteDevice", (byte) 12, (short) 1);
    private static final org.a.a.b.d_2 SERVICE_DESCRIPTIONS_FIELD = new org.a.a.b.d_2("serviceDescriptions", (byte) 15, (short) 2);
    private static final org.a.a.b.d_2 EXPLORER_ID_FIELD = new org.a.a.b.d_2("explorerId", (byte) 11, (short) 3);

    public Device remoteDevice;
    public List<Description> serviceDescriptions;
    public String explorerId;

}
