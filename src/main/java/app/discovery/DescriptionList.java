package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.TException;

/**
 * A container object meant to represent a list of service descriptions.
 * <p/>
 * Properties
 * '''services''' a list of Description objects.
 */
public class DescriptionList implements Serializable, org.apache.thrift.TSerializable {
    /**
     * Field id 1, type code 15. The elements are Description structs.
     */
    private static final org.apache.thrift.protocol.TField servicesField = new org.apache.thrift.protocol.TField("services", (byte) 15, (short) 1);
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
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                break;
            }
            org.apache.thrift.protocol.TList list;
            switch (schemeField.id) {
                case (short) 1:
                    if (schemeField.type != (byte) 15) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    list = iprot.readListBegin();
                    // Capacity and element count both come from list.size. A negative count makes the
                    // ArrayList constructor throw.
                    this.services = new ArrayList(list.size);
                    for (int i = 0; i < list.size; i++) {
                        Description element = new Description();
                        element.read(iprot);
                        this.services.add(element);
                    }
                    iprot.readListEnd();
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("DescriptionList"));
        if (this.services != null) {
            oprot.writeFieldBegin(servicesField);
            // A null list writes no field, and an empty list writes one of size 0. After reading,
            // the former stays null and the latter becomes an empty list.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.services.size()));
            for (Description element : this.services) {
                element.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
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
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_services = this.services != null;
        builder.append(present_services);
        if (present_services) {
            builder.append(this.services);
        }
        return builder.toHashCode();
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
