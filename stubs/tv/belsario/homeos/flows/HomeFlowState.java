package tv.belsario.homeos.flows;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): where a home flow starts. */
public enum HomeFlowState { SELECT_DEVICE, CONNECT_DEVICE }
