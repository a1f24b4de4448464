/*
 * A TaggedResult holding an optional tag and an untyped map payload.
 */
package app.network.results

class PayloadResult(override val tag: String?, val payload: Map<*, *>) : TaggedResult
