/*
 * Holds a Thrift struct that pairs a 16-bit version with a string-to-string map, and converts it
 * to and from a Thrift protocol. version is a primitive and is always written, while the map is
 * written only when non-null. When field 2 arrives, read replaces the map with a fresh HashMap,
 * and it leaves fields absent from the input unchanged. isEqualTo, equals and hashCode compare the
 * version directly and the maps by content, treating a null map as unset. The copy constructor
 * copies the pairs into a new HashMap, so each object can change its map independently.
 */
package app.discovery;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public class Dictionary implements Serializable, org.apache.thrift.TSerializable  {


    //variables
    public short version;
    // Stays null until setEntries, read or putToEntries assigns it; write omits field 2 while it
    // is null.
    public Map<String,String> entries;
        // Its single slot marks the version as assigned: read sets it when field 1 arrives,
        // setVersion sets it, and the copy constructor copies it.
        private boolean[] issetVector = new boolean[1];

    //fields
    private static final org.apache.thrift.protocol.TField versionField = new org.apache.thrift.protocol.TField("version", (byte) 6, (short) 1);
    // Type 13 is the Thrift map type; the map header in write declares string (11) for both keys
    // and values.
    private static final org.apache.thrift.protocol.TField entriesField = new org.apache.thrift.protocol.TField("entries", (byte) 13, (short) 2);

    public Dictionary() {
    }

    public void validate()
    {
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException
    {

        validate();

        org.apache.thrift.protocol.TStruct struct = new org.apache.thrift.protocol.TStruct("Dictionary");
        oprot.writeStructBegin(struct);
        // There is no null check because a short always holds a value, so an unassigned version is
        // sent as 0.
        oprot.writeFieldBegin(versionField);
        oprot.writeI16(this.version);
        oprot.writeFieldEnd();
        if (this.entries != null) {
            if (getEntries() != null) {
                oprot.writeFieldBegin(entriesField);
                {
                    // The header carries the entry count, which the reader uses as its loop bound,
                    // so the number of entries written must equal size().
                    oprot.writeMapBegin(new org.apache.thrift.protocol.TMap((byte) 11, (byte) 11, this.entries.size()));
                    for (Map.Entry<String,String> entry : this.entries.entrySet())
                    {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException
    {

        org.apache.thrift.protocol.TField field;
        iprot.readStructBegin();


        while (true)
        {
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            switch (field.id)
            {
                case 1: // VERSION
                    if (field.type == 6) {
                        this.version = iprot.readI16();
                                                issetVector[0] = true;
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // ENTRIES
                    if (field.type == 13) {
                        {
                            org.apache.thrift.protocol.TMap mapHeader = iprot.readMapBegin();
                            // The capacity is twice the announced count; a count of 3 requests
                            // capacity 6, above the 3 entries, so filling the map does not resize
                            // it. Any earlier map is replaced, not merged.
                            this.entries = new HashMap<String,String>(2*mapHeader.size);
                            for (int i = 0; i < mapHeader.size; ++i)
                            {
                                String key;
                                String value;
                                key = iprot.readString();
                                value = iprot.readString();
                                // A repeated key overwrites the earlier value, so the map can end
                                // with fewer entries than the header count.
                                this.entries.put(key, value);
                            }
                            iprot.readMapEnd();
                        }
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }

        iprot.readStructEnd();


        validate();
    }

    public boolean isEqualTo(Dictionary b)
    {
        if (b == null) return false;
        // Versions compare as numbers with no set check, so an unassigned version equals an
        // explicit 0.
        if (! (this.version == b.version)) 
            return false;
        boolean entriesSet = this.entries != null;
        boolean b_entriesSet = b.entries != null;
        if (entriesSet || b_entriesSet) {
            if (!entriesSet || !b_entriesSet) return false;
            // Map.equals compares content, whatever the iteration order.
            if (! entries.equals(b.entries)) return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        if (that instanceof Dictionary) return this.isEqualTo((Dictionary)that);
        return false;
    }

    public Map getEntries() {
        return this.entries;
    }

    public void setEntries(Map entries) {
        this.entries = entries;
    }

    public void putToEntries(String key, String val) {
        // The map is created lazily, so on a fresh object this call turns an absent field 2 into
        // one that write sends.
        if (this.entries == null) {
            this.entries = new HashMap<String,String>();
        }
        this.entries.put(key, val);
    }

    @Override
    public int hashCode() {
        org.apache.commons.lang3.builder.HashCodeBuilder builder = new org.apache.commons.lang3.builder.HashCodeBuilder();

        // versionSet is always true, in line with write, which always sends the version.
        boolean versionSet = true;        builder.append(versionSet);        if (versionSet) builder.append(version);

        boolean entriesSet = this.entries != null;        builder.append(entriesSet);        if (entriesSet) builder.append(entries);

        return builder.toHashCode();
    }

    public void setVersion(short version) {
        this.version = version;
        issetVector[0] = true;
    }

    @Override
    public java.lang.String toString() {
        StringBuffer sb = new StringBuffer("Dictionary(");

        sb.append("version:");
        sb.append(this.version);
        sb.append(", ");

        sb.append("entries:");
        if (this.entries == null) {
            sb.append("null");
        } else {
            sb.append(this.entries);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public Dictionary(Dictionary other) {
        // The assigned flag for version is copied along with its value.
        System.arraycopy(other.issetVector, 0, this.issetVector, 0, other.issetVector.length);

            this.version = other.version;
        if (other.entries != null) {
            // Strings are immutable, so putting the same key and value references into a new
            // HashMap keeps the copy independent of other's map.
            Map<String,String> entriesCopy = new HashMap<String,String>();
            for (Map.Entry<String,String> entries_copy_element : other.entries.entrySet())
            {
                entriesCopy.put(entries_copy_element.getKey(), entries_copy_element.getValue());
            }
            this.entries = entriesCopy;
        }
    }
}
