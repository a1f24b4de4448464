/*
 * Holds a codec Route and read and write timeouts, fixed once built. The nested builder collects
 * the values and passes itself to the private constructor.
 */
package app.transport;

import app.discovery.Route;

public class SessionConfig {
    private final Route codec;
    private final int readTimeout;
    private final int writeTimeout;

    /**
     * Fields never set stay at their defaults, so codec is null and the timeouts are 0.
     */
    public static class SessionConfigBuilder {
        private Route codec;
        private int readTimeout;
        private int writeTimeout;

        public SessionConfigBuilder setCodec(Route codec) {
            this.codec = codec;
            return this;
        }

        public SessionConfigBuilder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public SessionConfigBuilder setWriteTimeout(int writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }

    }

    /**
     * Values are read directly from the builder. A builder reused after build() does not affect
     * instances already created.
     */
    private SessionConfig(SessionConfigBuilder builder) {
        this.codec = builder.codec;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    public Route getCodec() {
        return codec;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

}
