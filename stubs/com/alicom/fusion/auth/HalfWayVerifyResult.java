/* Stand-in for the Alibaba Cloud communication "fusion auth" (one-tap login) SDK, which no package registry serves: the token is never accepted, so login always fails. */
package com.alicom.fusion.auth;

/** Carries the app's answer to a half-way verification back to the flow. */
public class HalfWayVerifyResult {
    private Boolean result;

    public void verifyResult(boolean result) {
        this.result = result;
    }

    /** The answer given, or null while none has been given. */
    public Boolean getResult() {
        return result;
    }
}
