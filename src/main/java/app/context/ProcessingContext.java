package app.context;

/** The context a server pipeline is created in (WhisperLinkUtil.createServerWithContext). */
public class ProcessingContext {
}
