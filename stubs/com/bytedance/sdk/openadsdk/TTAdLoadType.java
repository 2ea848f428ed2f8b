/** Stand-in for the ad SDK's load type (ad SDK unavailable here). */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
