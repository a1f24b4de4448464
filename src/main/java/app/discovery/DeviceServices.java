/*
 * Pairs one Device with the list of Description structs it offers and converts the pair to and
 * from a Thrift protocol. read decodes field 1 as a Device struct and field 2 as a list of
 * Description structs, skipping anything else. write emits whichever of the two is non-null.
 * Equality and hashing treat each field as present only when it is non-null, and then compare the
 * nested values.
 */
package app.discovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.thrift.TSerializable;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public class DeviceServices implements Serializable, TSerializable {
    /**
     * Thrift type 12 is struct and 15 is list; ids 1 and 2 are what read matches on.
     */
    private static final TField deviceDesc = new TField("device", (byte) 12, (short) 1);
    private static final TField servicesDesc = new TField("services", (byte) 15, (short) 2);

    public Device device;
    public List<Description> services;

    public DeviceServices() {
    }

    /**
     * Keeps a reference to the caller's list, so later changes through either reference show in
     * both.
     */
    public DeviceServices(Device device, List list) {
        this();
        this.device = device;
        this.services = list;
    }

    /**
     * Creates an ArrayList on first use. Duplicates are appended, not merged.
     */
    public void addToServices(Description description) {
        if (this.services == null) {
            this.services = new ArrayList();
        }
        this.services.add(description);
    }

    public Device getDevice() {
        return this.device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * Returns the internal list itself, or null when no services are set.
     */
    public List getServices() {
        return this.services;
    }

    public boolean equals(Object that) {
        if (that instanceof DeviceServices) {
            return deepEquals((DeviceServices) that);
        }
        return false;
    }

    /**
     * For each field, null on only one side gives false and null on both counts as equal.
     * Otherwise device is compared with Device.deepEquals and services with List.equals, which is
     * sensitive to order.
     */
    public boolean deepEquals(DeviceServices that) {
        if (that == null) {
            return false;
        }
        boolean thisPresent;
        boolean thatPresent = true;
        if (this.device != null) {
            thisPresent = true;
        } else {
            thisPresent = false;
        }
        if (that.device != null) {
            thatPresent = true;
        } else {
            thatPresent = false;
        }
        if (thisPresent || thatPresent) {
            if (!thisPresent) {
                return false;
            }
            if (!thatPresent) {
                return false;
            }
            if (!this.device.deepEquals(that.device)) {
                return false;
            }
        }
        if (this.services != null) {
            thisPresent = true;
        } else {
            thisPresent = false;
        }
        if (that.services != null) {
            thatPresent = true;
        } else {
            thatPresent = false;
        }
        if (thisPresent || thatPresent) {
            if (!thisPresent) {
                return false;
            }
            if (!thatPresent) {
                return false;
            }
            if (!this.services.equals(that.services)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends a presence flag for each field and, when the field is non-null, the field itself,
     * whose hashCode HashCodeBuilder uses. A null device or services list contributes only its
     * false flag.
     */
    public int hashCode() {
        boolean devicePresent;
        boolean servicesPresent = true;
        HashCodeBuilder builder = new HashCodeBuilder();
        if (this.device != null) {
            devicePresent = true;
        } else {
            devicePresent = false;
        }
        builder.append(devicePresent);
        if (devicePresent) {
            builder.append(this.device);
        }
        if (this.services == null) {
            servicesPresent = false;
        }
        builder.append(servicesPresent);
        if (servicesPresent) {
            builder.append(this.services);
        }
        return builder.toHashCode();
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // On the STOP marker (type 0), the struct is closed and validate runs here, because
            // this return is the loop's only exit.
            if (field.type == (byte) 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            TList list;
            switch (field.id) {
                case (short) 1:
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.device = new Device();
                        this.device.read(iprot);
                        break;
                    }
                case (short) 2:
                    if (field.type != (byte) 15) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        // Allocates the list at the announced size, then reads that many
                        // Description structs in order. A count of 0 leaves an empty, non-null
                        // list.
                        list = iprot.readListBegin();
                        this.services = new ArrayList(list.size);
                        for (int i = 0; i < list.size; i++) {
                            Description description = new Description();
                            description.read(iprot);
                            this.services.add(description);
                        }
                        iprot.readListEnd();
                        break;
                    }
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    /**
     * Has an empty body; it runs after read and before write.
     */
    public void validate() {
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("DeviceServices"));
        if (this.device != null) {
            oprot.writeFieldBegin(deviceDesc);
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.services != null) {
            oprot.writeFieldBegin(servicesDesc);
            // The header declares struct elements (12) and the element count. A null element would
            // throw during the loop below.
            oprot.writeListBegin(new TList((byte) 12, this.services.size()));
            for (Description description : this.services) {
                description.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Unlike Device.toString, both fields always appear, printed as null when missing.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("DeviceServices(");
        stringBuffer.append("device:");
        if (this.device == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.device);
        }
        stringBuffer.append(", ");
        stringBuffer.append("services:");
        if (this.services == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.services);
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }
}
