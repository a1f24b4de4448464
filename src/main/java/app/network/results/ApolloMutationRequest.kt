/*
 * Wraps an Apollo mutation request so it travels as a NetworkRequest.
 */
package app.network.results

import com.apollographql.apollo3.api.ApolloRequest

class ApolloMutationRequest(val request: ApolloRequest<*>) : NetworkRequest
