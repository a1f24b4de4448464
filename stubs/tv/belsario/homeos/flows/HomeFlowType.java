package tv.belsario.homeos.flows;

/* Stand-in for the tv.belsario cast SDK (no registry serves it): a home flow's kind. */
public enum HomeFlowType { CAST, PAIR }
