/*
 * Stand-in for the VPN SDK (com.anchorfree.hydrasdk), which is not served here; see HydraSdk.
 * The stand-in has no network to watch, so these settings change nothing in it.
 */
package com.anchorfree.hydrasdk;

public class HydraSDKConfig {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder observeNetworkChanges(boolean value) {
            return this;
        }

        public Builder captivePortal(boolean value) {
            return this;
        }

        public Builder moveToIdleOnPause(boolean value) {
            return this;
        }

        public HydraSDKConfig build() {
            return new HydraSDKConfig();
        }
    }
}
