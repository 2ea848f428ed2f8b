/** Stand-in for the ad SDK's ad request (ad SDK unavailable here); sizes and load type are ignored. */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private String codeId;

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String v) {
            s.codeId = v;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float w, float h) {
            return this;
        }

        public Builder setImageAcceptedSize(int w, int h) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType t) {
            return this;
        }

        public AdSlot build() {
            return s;
        }
    }
}
