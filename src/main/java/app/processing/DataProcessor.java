package app.processing;

/** A processor a server pipeline runs; a data provider serves data rather than calls. */
public interface DataProcessor {
    boolean isDataProvider();
}
