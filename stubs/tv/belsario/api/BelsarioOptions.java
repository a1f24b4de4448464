/*
 * Holds init options; the Builder sets only the production flag, so every other getter here
 * returns null.
 */
package tv.belsario.api;

import org.json.JSONObject;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the SDK's init options. */
public class BelsarioOptions {
    private boolean production;
    private LayoutsConfig layoutsConfig;
    private IAuthenticationAdapter authenticationAdapter;
    private IAuthorizationAdapter authorizationAdapter;
    private JSONObject customMetricsAttributes;

    public boolean isProduction() { return production; }

    public LayoutsConfig getLayoutsConfig() { return layoutsConfig; }

    public IAuthenticationAdapter getAuthenticationAdapter() { return authenticationAdapter; }

    public IAuthorizationAdapter getAuthorizationAdapter() { return authorizationAdapter; }

    public JSONObject getCustomMetricsAttributes() { return customMetricsAttributes; }

    public static class Builder {
        private final BelsarioOptions options = new BelsarioOptions();

        public Builder enableProduction(boolean production) {
            options.production = production;
            return this;
        }

        public BelsarioOptions build() {
            return options;
        }
    }
}
