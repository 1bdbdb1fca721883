// Stand-in for the Aliyun device-security SDK (net.security.device.api): the SDK is not on the
// class path; report.ReportClient only reads the token string of a SecurityToken.
package net.security.device.api;

public class SecurityToken {

    public String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}
