/*
 * A TaggedResult holding a failure's Throwable, whose tag is always null.
 */
package app.network.results

class ErrorResult(val cause: Throwable) : TaggedResult {
    override val tag: String? = null
}
