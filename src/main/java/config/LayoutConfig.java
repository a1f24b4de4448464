package config;

/** Layout settings passed to a LayoutStrategy. */
public class LayoutConfig {
}
