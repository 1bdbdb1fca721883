/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.bean;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;
import vch.qqf.common.loader.QfqDataLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/** The settings and services the app hands to the library at start. Services are not serialised. */
public class QfqSdkInfo {
    private boolean debug;
    private String appId;
    private String appName;
    private String appChannel;
    private int turn;
    private int adTurn;
    private boolean appOpen;
    private String memberId;
    private String csjId;
    private boolean logEnabled;
    private boolean adPopConfirm;
    private transient JSONObject customConfig;
    private transient QfqAdLoader qfqAdLoader;
    private transient QfqDataLoader qfqDataLoader;
    private transient QfqNetworkLoader qfqNetworkLoader;
    private transient QfqConfigInterfaceLoader qfqConfigInterfaceLoader;

    public boolean isDebug() { return debug; }

    public void setDebug(boolean debug) { this.debug = debug; }

    public String getAppId() { return appId; }

    public void setAppId(String appId) { this.appId = appId; }

    public String getAppName() { return appName; }

    public void setAppName(String appName) { this.appName = appName; }

    public String getAppChannel() { return appChannel; }

    public void setAppChannel(String appChannel) { this.appChannel = appChannel; }

    public int getTurn() { return turn; }

    public void setTurn(int turn) { this.turn = turn; }

    public int getAdTurn() { return adTurn; }

    public void setAdTurn(int adTurn) { this.adTurn = adTurn; }

    public boolean isAppOpen() { return appOpen; }

    public void setAppOpen(boolean appOpen) { this.appOpen = appOpen; }

    public String getMemberId() { return memberId; }

    public void setMemberId(String memberId) { this.memberId = memberId; }

    public String getCsjId() { return csjId; }

    public void setCsjId(String csjId) { this.csjId = csjId; }

    public boolean isLogEnabled() { return logEnabled; }

    public void setLogEnabled(boolean logEnabled) { this.logEnabled = logEnabled; }

    public boolean isAdPopConfirm() { return adPopConfirm; }

    public void setAdPopConfirm(boolean adPopConfirm) { this.adPopConfirm = adPopConfirm; }

    public JSONObject getCustomConfig() { return customConfig; }

    public void setCustomConfig(JSONObject customConfig) { this.customConfig = customConfig; }

    public QfqAdLoader getQfqAdLoader() { return qfqAdLoader; }

    public void setQfqAdLoader(QfqAdLoader qfqAdLoader) { this.qfqAdLoader = qfqAdLoader; }

    public QfqDataLoader getQfqDataLoader() { return qfqDataLoader; }

    public void setQfqDataLoader(QfqDataLoader qfqDataLoader) { this.qfqDataLoader = qfqDataLoader; }

    public QfqNetworkLoader getQfqNetworkLoader() { return qfqNetworkLoader; }

    public void setQfqNetworkLoader(QfqNetworkLoader qfqNetworkLoader) { this.qfqNetworkLoader = qfqNetworkLoader; }

    public QfqConfigInterfaceLoader getQfqConfigInterfaceLoader() { return qfqConfigInterfaceLoader; }

    public void setQfqConfigInterfaceLoader(QfqConfigInterfaceLoader qfqConfigInterfaceLoader) { this.qfqConfigInterfaceLoader = qfqConfigInterfaceLoader; }
}
