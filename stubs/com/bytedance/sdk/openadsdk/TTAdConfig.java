/** Stand-in for the ad SDK's init config (ad SDK unavailable here). */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private String appId, appName;
    private boolean personalized;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public static final class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String v) {
            c.appId = v;
            return this;
        }

        public Builder appName(String v) {
            c.appName = v;
            return this;
        }

        public Builder personalized(boolean v) {
            c.personalized = v;
            return this;
        }

        public TTAdConfig build() {
            return c;
        }
    }
}
