package app.discovery;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * version is a short (type 6) that is always written. entries is a string-to-string map (type 13)
 * that is written only when non-null.
 */
@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public class Dictionary implements Serializable, org.a.a.d_2  {


    //variables
    public short version;
    public Map<String,String> entries;
        // Slot 0 becomes true when version is read or set through setVersion. A direct field
        // assignment leaves it false.
        private boolean[] issetVector = new boolean[1];

    //fields
    private static final org.a.a.b.d_2 versionField = new org.a.a.b.d_2("version", (byte) 6, (short) 1);
    private static final org.a.a.b.d_2 entriesField = new org.a.a.b.d_2("entries", (byte) 13, (short) 2);

    public Dictionary() {
    }

    public void validate()
    {
    }

    @Override
    public void a(org.a.a.b.i_2 oprot) throws org.a.a.h_2
    {

        validate();

        org.a.a.b.n_2 struct = new org.a.a.b.n_2("Dictionary");
        oprot.I(struct);
        // Written unconditionally, so an instance that was never given a version sends 0.
        oprot.w(versionField);
        oprot.z(this.version);
        oprot.x();
        if (this.entries != null) {
            if (getEntries() != null) {
                oprot.w(entriesField);
                {
                    // The header carries the key and value type codes (both 11, as for strings)
                    // and the entry count, which must match the pairs written next.
                    oprot.D(new org.a.a.b.g_2((byte) 11, (byte) 11, this.entries.size()));
                    for (Map.Entry<String,String> entry : this.entries.entrySet())
                    {
                        oprot.H(entry.getKey());
                        oprot.H(entry.getValue());
                    }
                    oprot.E();
                }
                oprot.x();
            }
        }
        oprot.y();
        oprot.J();
    }

    @Override
    public void b(org.a.a.b.i_2 iprot) throws org.a.a.h_2
    {

        org.a.a.b.d_2 field;
        iprot.t();


        while (true)
        {
            field = iprot.f();
            // type 0 marks the end of the struct
            if (field.b == 0) {
                break;
            }
            switch (field.c)
            {
                case 1: // VERSION
                    if (field.b == 6) {
                        this.version = iprot.h();
                                                issetVector[0] = true;
                    } else {
                        org.a.a.b.l_2.a(iprot, field.b);
                    }
                    break;
                case 2: // ENTRIES
                    if (field.b == 13) {
                        {
                            org.a.a.b.g_2 mapHeader = iprot.m();
                            // A capacity of twice the count avoids a resize during the fill: 6
                            // entries ask for 12, rounded up to 16, for a load of 6/16. A negative
                            // count, or one whose doubling overflows int, makes HashMap throw
                            // IllegalArgumentException.
                            this.entries = new HashMap<String,String>(2*mapHeader.c);
                            for (int i = 0; i < mapHeader.c; ++i)
                            {
                                String key;
                                String value;
                                key = iprot.s();
                                value = iprot.s();
                                // A repeated key overwrites the earlier value, so the map can end
                                // up smaller than the header count.
                                this.entries.put(key, value);
                            }
                            iprot.n();
                        }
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


        validate();
    }

    public boolean isEqualTo(Dictionary b)
    {
        if (b == null) return false;
        // version is compared even if never set, and two unset versions compare equal as 0.
        if (! (this.version == b.version)) 
            return false;
        boolean entriesSet = this.entries != null;
        boolean b_entriesSet = b.entries != null;
        if (entriesSet || b_entriesSet) {
            if (!entriesSet || !b_entriesSet) return false;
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

    // Returns the live map, not a copy, so changes made through it show up in the next write.
    public Map getEntries() {
        return this.entries;
    }

    public void setEntries(Map entries) {
        this.entries = entries;
    }

    // Creates the map on first use, so from then on entries is non-null and is always written.
    public void putToEntries(String key, String val) {
        if (this.entries == null) {
            this.entries = new HashMap<String,String>();
        }
        this.entries.put(key, val);
    }

    @Override
    public int hashCode() {
        org.a.a.a_2 builder = new org.a.a.a_2();

        boolean versionSet = true;        builder.j(versionSet);        if (versionSet) builder.i(version);

        boolean entriesSet = this.entries != null;        builder.j(entriesSet);        if (entriesSet) builder.h(entries);

        return builder.a();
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
        // The set flags are copied slot by slot. The map is rebuilt as a new HashMap that shares
        // the immutable String keys and values.
        System.arraycopy(other.issetVector, 0, this.issetVector, 0, other.issetVector.length);

            this.version = other.version;
        if (other.entries != null) {
            Map<String,String> entriesCopy = new HashMap<String,String>();
            for (Map.Entry<String,String> entries_copy_element : other.entries.entrySet())
            {
                entriesCopy.put(entries_copy_element.getKey(), entries_copy_element.getValue());
            }
            this.entries = entriesCopy;
        }
    }
}
