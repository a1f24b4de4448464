/*
 * Collects a pipeline's processors, priority and name in a chained Builder, then copies them into
 * a Pipeline whose constructor takes that builder. Priority stays 0 and name null unless a setter
 * is called.
 */
package app.processing;

import java.util.List;

/** A server over a list of processors, with a priority and a name. */
public class Pipeline {
    private final List<DataProcessor> processors;
    private final int priority;
    private final String name;

    public Pipeline(Builder builder) {
        // Keeps the builder's list itself, not a copy, so later changes to that list show in the
        // pipeline.
        this.processors = builder.processors;
        this.priority = builder.priority;
        this.name = builder.name;
    }

    public static class Builder {
        private final List<DataProcessor> processors;
        private int priority;
        private String name;

        public Builder(List<DataProcessor> processors) {
            this.processors = processors;
        }

        public Builder withPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }
    }
}
