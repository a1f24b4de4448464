/*
 * Wraps an Apollo query request so it travels as a NetworkRequest.
 */
package app.network.results

import com.apollographql.apollo3.api.ApolloRequest

class ApolloQueryRequest(val request: ApolloRequest<*>) : NetworkRequest
