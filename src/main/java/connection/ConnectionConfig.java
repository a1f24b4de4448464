package connection;

import app.discovery.Route;

import app.transport.TransportOptions;

/**
 * The config that can be specified when the caller wants to make a connection to the service.
 */
public class ConnectionConfig {
    /**
     * Boolean rather than boolean, so null means unset. getRequestOptions skips an unset flag and
     * isSecure reports false.
     */
    private Boolean secure;

    private Boolean trusted;

    private Boolean discoverable;
    private int connectTimeout;
    /**
     * The value FILTERED_CHANNELS makes ServiceConnection.connect(config, waitTime) try its
     * channel list one by one.
     */
    private String protocol;
    private int retryCount;
    private int idleTimeout;
    private Route tokenProvider;
    private int channelIndex;
    
    /**
     * Field values are taken from the builder, so later setter calls on the builder do not change
     * a built config.
     */
    private ConnectionConfig(Builder builder) {
        this.secure = builder.secure;
        this.trusted = builder.trusted;
        this.protocol = builder.protocol;
        this.discoverable = builder.discoverable;
        this.connectTimeout = builder.connectTimeout;
        this.retryCount = builder.retryCount;
        this.idleTimeout = builder.idleTimeout;
        this.channelIndex = builder.channelIndex;
        this.tokenProvider = builder.tokenProvider;
        // Among negative values only -1 is accepted. Any other negative idle timeout fails the
        // build.
        if (idleTimeout < 0 && idleTimeout != -1) {
            throw new IllegalArgumentException("Invalid idle timeout value:" +  idleTimeout);
        }
    }

    /**
     * Returns the protocol value of this config.
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * Returns the request options built from the secure and trusted flags.
     */
    public TransportOptions.Criteria getRequestOptions() {

        // Only the flags that were set are passed to the builder.
        TransportOptions.Criteria.CriteriaBuilder builder = new TransportOptions.Criteria.CriteriaBuilder();
        if (this.secure != null) {
            builder.withDataChannel(this.secure);
        }
        if (this.trusted != null) {
            builder.withDataChannelReliability(this.trusted);
        }
        return builder.build();
    }

    /**
     * Returns the token provider for making the connection to the service.
     */
    public Route getTokenProvider() {
        return tokenProvider;
    }

    /**
     * Returns the connection timeout value for making the connection to the service.
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }
    
    /**
     * ServiceConnection.connectOnce applies any value other than -1 to a WhisperLinkTransport.
     */
    public int getChannelIndex() {
        return channelIndex;
    }
    
    /**
     * Returns the flag indicating if the connection is secure.
     *
     * return true if the secure flag is set.
     */
    public boolean isSecure() {
        // An unset flag counts as false.
        return Boolean.TRUE.equals(secure);
    }


    /**
     * Returns the flag indicating if the connection is discoverable.
     *
     * return true if the discoverable flag is set.
     */
    public boolean isDiscoverable() {
        return Boolean.TRUE.equals(discoverable);
    }

    /**
     * Builder class that allows the user to set the configuration used for connecting to the service.
     *
     */
    public static class Builder {

        private Boolean secure;

        private Boolean trusted;

        private String protocol;

        private Boolean discoverable;

        private int connectTimeout;

        private int retryCount;

        private int idleTimeout;
        
        private int channelIndex;
        private Route tokenProvider;


        /**
         * Sets the protocol value of the config.
         */
        public Builder setProtocol(String protocol) {
            this.protocol = protocol;
            return this;
        }

        /**
         * Sets the token provider.
         *
         * @param tokenProvider The token provider.
         */
        public Builder setTokenProvider(Route tokenProvider) {
            this.tokenProvider = tokenProvider;
            return this;
       }

        /**
         * Returns the instance of the {@code ConnectionConfig} based on the values set.
         */
        public ConnectionConfig build() {
            return new ConnectionConfig(this);
        }
    }
}
