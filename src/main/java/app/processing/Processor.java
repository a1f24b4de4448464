package app.processing;

/** A service processor handed to WhisperLinkUtil.createServer. */
public interface Processor extends DataProcessor {
}
