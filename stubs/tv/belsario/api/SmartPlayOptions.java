package tv.belsario.api;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a play request's options. */
public class SmartPlayOptions {
}
