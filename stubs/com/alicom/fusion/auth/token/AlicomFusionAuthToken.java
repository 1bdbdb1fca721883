/* Stand-in for the Alibaba Cloud communication "fusion auth" (one-tap login) SDK, which no package registry serves: the token is never accepted, so login always fails. */
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
