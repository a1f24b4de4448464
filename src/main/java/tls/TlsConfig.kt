/*
 * Builds an HTTP client's TLS pieces from the platform's default trust store: tlsConfig picks an
 * X509 trust manager, and TlsConfig returns it and wraps it in a socket factory.
 */
package tls

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** The HTTP client's TLS setup: the platform's trusted certificates. */
class TlsConfig(private val trustManager: X509TrustManager) {
    fun trustManager(): X509TrustManager = trustManager

    /**
     * Each call builds a new context with no client key managers and the default random source.
     */
    fun sslSocketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory
}

fun tlsConfig(): TlsConfig {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory load the system's default trusted certificates.
    factory.init(null as KeyStore?)
    // first() throws when the factory yields no X509 trust manager.
    return TlsConfig(factory.trustManagers.filterIsInstance<X509TrustManager>().first())
}
