package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.a.a.b.d_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;
import org.a.a.h_2;

/**
 * Arguments of remoteServicesLost. Every field is optional on the wire and stays null when absent.
 */
public final class RemoteServicesLostArgs implements Serializable {
    private static final d_2 remoteDeviceField = new d_2("remoteDevice", (byte) 12, (short) 1);
    private static final d_2 serviceDescriptionsField = new d_2("serviceDescriptions", (byte) 15, (short) 2);
    private static final d_2 explorerIdField = new d_2("explorerId", (byte) 11, (short) 3);
    public Device remoteDevice;
    public List<Description> serviceDescriptions;
    public String explorerId;

    public RemoteServicesLostArgs() {
    }

    public RemoteServicesLostArgs(Device remoteDevice, List<Description> serviceDescriptions, String explorerId) {
        this();
        this.remoteDevice = remoteDevice;
        this.serviceDescriptions = serviceDescriptions;
        this.explorerId = explorerId;
    }

    public void read(i_2 iprot) throws h_2 {
        iprot.t();
        while (true) {
            d_2 schemeField = iprot.f();
            if (schemeField.b == (byte) 0) {
                break;
            }
            org.a.a.b.f_2 list;
            switch (schemeField.c) {
                case (short) 1:
                    if (schemeField.b != (byte) 12) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    this.remoteDevice = new Device();
                    this.remoteDevice.read(iprot);
                    break;
                case (short) 2:
                    if (schemeField.b != (byte) 15) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    list = iprot.k();
                    // list.b serves as both the initial capacity and the element count. A negative
                    // value makes the ArrayList constructor throw IllegalArgumentException before
                    // any element is read.
                    this.serviceDescriptions = new ArrayList(list.b);
                    for (int i = 0; i < list.b; i++) {
                        Description element = new Description();
                        // Each element is read in full before the next, so list order matches
                        // input order.
                        element.read(iprot);
                        this.serviceDescriptions.add(element);
                    }
                    iprot.l();
                    break;
                case (short) 3:
                    if (schemeField.b != (byte) 11) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    this.explorerId = iprot.s();
                    break;
                default:
                    l_2.a(iprot, schemeField.b);
                    break;
            }
            iprot.g();
        }
        iprot.u();
    }

    public void write(i_2 oprot) throws h_2 {
        oprot.I(new n_2("remoteServicesLost_args"));
        // Null fields are left out rather than written as empty, so null survives a round trip as
        // null.
        if (this.remoteDevice != null) {
            oprot.w(remoteDeviceField);
            this.remoteDevice.write(oprot);
            oprot.x();
        }
        if (this.serviceDescriptions != null) {
            oprot.w(serviceDescriptionsField);
            // Element type code 12 is the code the struct fields use. The declared size must equal
            // the number of elements written after it.
            oprot.B(new org.a.a.b.f_2((byte) 12, this.serviceDescriptions.size()));
            for (Description element : this.serviceDescriptions) {
                element.write(oprot);
            }
            oprot.C();
            oprot.x();
        }
        if (this.explorerId != null) {
            oprot.w(explorerIdField);
            oprot.H(this.explorerId);
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }
}
