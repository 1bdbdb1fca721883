/* Stand-in for the Alibaba Cloud communication "fusion auth" (one-tap login) SDK, which no package registry serves: the token is never accepted, so login always fails. */
package com.alicom.fusion.auth;

/** UI customisation hooks of the login template; the stand-in shows no template UI. */
public interface AlicomFusionAuthUICallBack {
}
