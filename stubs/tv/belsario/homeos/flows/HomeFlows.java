package tv.belsario.homeos.flows;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): the home flows. */
public abstract class HomeFlows {
    public abstract void startFlow(HomeFlowType type, HomeFlowState state, HomeFlowOptions options);
}
