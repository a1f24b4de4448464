package tv.belsario.api;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a kind of TV. */
public class ScreenType {
    private final String typeName;

    public ScreenType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
