package tv.belsario.api;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the SDK screens' layouts. */
public class LayoutsConfig {
}
