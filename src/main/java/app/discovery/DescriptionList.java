package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.a.a.a_2;
import org.a.a.b.d_2;
import org.a.a.b.i_2;
import org.a.a.b.l_2;
import org.a.a.b.n_2;
import org.a.a.h_2;

/**
 * A container object meant to represent a list of service descriptions.
 * <p/>
 * Properties
 * '''services''' a list of Description objects.
 */
public class DescriptionList implements Serializable, org.a.a.d_2 {
    /**
     * Field id 1, type code 15. The elements are Description structs.
     */
    private static final org.a.a.b.d_2 servicesField = new org.a.a.b.d_2("services", (byte) 15, (short) 1);
    public List<Description> services;

    public DescriptionList() {
    }

    /**
     * @param services a list of Description objects.
     */
    public DescriptionList(List<Description> services) {
        this();
        this.services = services;
    }

    /**
     * Returns the stored list itself, so changes made through it affect later writes and
     * comparisons.
     */
    public List<Description> getServices() {
        return this.services;
    }

    @Override
    public void b(i_2 iprot) throws h_2 {
        iprot.t();
        while (true) {
            d_2 schemeField = iprot.f();
            if (schemeField.b == (byte) 0) {
                break;
            }
            org.a.a.b.f_2 list;
            switch (schemeField.c) {
                case (short) 1:
                    if (schemeField.b != (byte) 15) {
                        l_2.a(iprot, schemeField.b);
                        break;
                    }
                    list = iprot.k();
                    // Capacity and element count both come from list.b. A negative count makes the
                    // ArrayList constructor throw.
                    this.services = new ArrayList(list.b);
                    for (int i = 0; i < list.b; i++) {
                        Description element = new Description();
                        element.read(iprot);
                        this.services.add(element);
                    }
                    iprot.l();
                    break;
                default:
                    l_2.a(iprot, schemeField.b);
                    break;
            }
            iprot.g();
        }
        iprot.u();
        validate();
    }

    @Override
    public void a(i_2 oprot) throws h_2 {
        validate();
        oprot.I(new n_2("DescriptionList"));
        if (this.services != null) {
            oprot.w(servicesField);
            // A null list writes no field, and an empty list writes one of size 0. After reading,
            // the former stays null and the latter becomes an empty list.
            oprot.B(new org.a.a.b.f_2((byte) 12, this.services.size()));
            for (Description element : this.services) {
                element.write(oprot);
            }
            oprot.C();
            oprot.x();
        }
        oprot.y();
        oprot.J();
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DescriptionList) {
            return deepEquals((DescriptionList) that);
        }
        return false;
    }

    public boolean deepEquals(DescriptionList that) {
        if (that == null) {
            return false;
        }
        boolean this_present_services = this.services != null;
        boolean that_present_services = that.services != null;
        if (this_present_services || that_present_services) {
            if (!this_present_services || !that_present_services) {
                return false;
            }
            // List.equals compares element by element in order, so the same Descriptions in
            // another order are not equal.
            if (!this.services.equals(that.services)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        a_2 builder = new a_2();
        boolean present_services = this.services != null;
        builder.j(present_services);
        if (present_services) {
            builder.h(this.services);
        }
        return builder.a();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("DescriptionList");
        sb.append("(");
        sb.append("services:");
        if (this.services == null) {
            sb.append("null");
        } else {
            sb.append(this.services);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }
}
