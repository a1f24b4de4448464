package app.network.results

import com.apollographql.apollo3.api.f_2

/**
 * This type is distinct from ApolloQueryRequest, so mutations can be told apart by type.
 */
class ApolloMutationRequest(val request: f_2) : NetworkRequest
