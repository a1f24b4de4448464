package app.network.results

/** A request the network layer carries (Apollo queries and mutations). */
interface NetworkRequest
