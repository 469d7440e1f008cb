/*
 * Stand-in for the VPN SDK (com.anchorfree.hydrasdk), which is not served here; see HydraSdk.
 * The stand-in backend serves every carrier alike, so only the base URL is kept.
 */
package com.anchorfree.hydrasdk.api;

public class ClientInfo {
    private final String baseUrl;

    private ClientInfo(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static class Builder {
        private String baseUrl;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder carrierId(String carrierId) {
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo(baseUrl);
        }
    }
}
