/*
 * Keeps a channel's options as a map from Property to value. A priority that is missing or not an
 * Integer reads as 10. matches tests the options against a Criteria, and compareTo and
 * comparePriority order options by priority.
 */
package app.transport;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TransportOptions implements Comparable {
    /**
     * This value is returned whenever no Integer priority is stored.
     */
    private static int DEFAULT_PRIORITY = 10;

    public enum Property {
        PRIORITY(
            "priority"
        ),
        DATA_CHANNEL(
            "dataChannel"
        ),
        DATA_CHANNEL_RELIABILITY(
            "dataChannelReliability"
        );

        private final String text;

        private Property(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Keys are Property constants. Values are an Integer for PRIORITY and a Boolean for the two
     * channel flags.
     */
    private Map values = new HashMap();

    public TransportOptions withDataChannelReliability(boolean isReliable) {
        this.values.put(Property.DATA_CHANNEL_RELIABILITY, isReliable);
        return this;
    }

    public TransportOptions withDataChannel(boolean isChannel) {
        this.values.put(Property.DATA_CHANNEL, isChannel);
        return this;
    }

    public void setPriority(int v) {
        this.values.put(Property.PRIORITY, new Integer(v));
    }

    public int getPriority() {
        if (this.values.containsKey(Property.PRIORITY)) {
            Object p = this.values.get(Property.PRIORITY);
            if (p instanceof Integer) {
                return (Integer) p;
            }
        }
        return DEFAULT_PRIORITY;
    }

    /**
     * Empty or null criteria never match. Otherwise each criterion must hold. A missing or wrongly
     * typed value fails. Priority must be at least the required one, so stored 3 against required
     * 5 fails. Booleans must be equal.
     */
    public boolean matches(Criteria other) {
        if (other.criteria == null || other.criteria.size() == 0) {
            return false;
        }
        Iterator it = other.criteria.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            Object o = this.values.get(e.getKey());
            if (o == null) {
                return false;
            }
            switch ((Property)e.getKey()) {
                case PRIORITY:
                    if (!(o instanceof Integer)) {
                        return false;
                    }
                    int ipri = ((Integer)o).intValue();
                    // The criterion's value is cast without a type check, so a non-Integer
                    // priority criterion throws ClassCastException.
                    int otherpri = ((Integer)e.getValue()).intValue();
                    if (ipri < otherpri) {
                        return false;
                    }
                    break;
                case DATA_CHANNEL:
                case DATA_CHANNEL_RELIABILITY:
                    if(!(o instanceof Boolean)) {
                        return false;
                    }
                    if(((Boolean)o).booleanValue() != ((Boolean)e.getValue()).booleanValue()) {
                        return false;
                    }
            }
        }
        return true;
    }

    public int comparePriority(TransportOptions other) {
        // A negative result means this has the lower priority. For example, priority 1 against the
        // default gives -9.
        return this.getPriority() - other.getPriority();
    }

    @Override
    public int compareTo(Object o) {
        TransportOptions other = (TransportOptions) o;
        return this.comparePriority(other);
    }

    /**
     * Criteria is built only through CriteriaBuilder, because its constructor is private. The
     * builder sets only the two boolean properties.
     */
    public static class Criteria {
        private Map criteria;

        private Criteria(Map criteria) {
            // The map is copied, so later builder calls do not change a Criteria that was already
            // built.
            this.criteria = new HashMap(criteria);
        }

        public static class CriteriaBuilder {
            private Map criteria = new HashMap();

            public CriteriaBuilder withDataChannel(boolean isChannel) {
                this.criteria.put(Property.DATA_CHANNEL, isChannel);
                return this;
            }
            
            public CriteriaBuilder withDataChannelReliability(boolean isReliable) {
                this.criteria.put(Property.DATA_CHANNEL_RELIABILITY, isReliable);
                return this;
            }

            public Criteria build() {
                return new Criteria(criteria);
            }

        }

    }

}
