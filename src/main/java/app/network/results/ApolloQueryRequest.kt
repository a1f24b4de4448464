package app.network.results

import com.apollographql.apollo3.api.f_2

/**
 * This wraps a query request so it can pass as a NetworkRequest.
 */
class ApolloQueryRequest(val request: f_2) : NetworkRequest
