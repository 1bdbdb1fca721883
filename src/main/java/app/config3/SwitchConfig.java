/*
 * A mutable pair of switches, logging and tracing, whose setters return this so calls can be
 * chained. A new instance starts with logging on and tracing off, and computeToken only returns a
 * fixed value.
 */
package app.config3;

public class SwitchConfig {

    private boolean logEnabled;
    private boolean traceEnabled;


    public SwitchConfig() {
        computeToken(528525784, 0.13332891f, 6761307431227576187L, BuildInfo.DEBUG);
        logEnabled = true;
        traceEnabled = false;
    }

    public boolean isTraceEnabled() {
        return traceEnabled;
    }

    public SwitchConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public SwitchConfig setTraceEnabled(boolean traceEnabled) {
        this.traceEnabled = traceEnabled;
        computeToken(2127879680, 0.31660026f, -3447722036462112524L, true);
        return this;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }


    public static long computeToken(int flag, float version, long code, boolean tag) {
        return -7335160627964857726L;
    }

}
