/*
 * Builds and sends one ad event report. An instance starts from the no-argument create() and is
 * filled through chained setters, or from create(AdConfig2, int, AdInfo). That overload copies the
 * ids and ad code from the config, records the start time, and adds the ad id and channel when ad
 * info is given. report() turns the collected fields into an AdEventReport and hands it to the
 * NetworkClient singleton, but skips a method name already held in methodNameList. clone() passes
 * that same list to the copy, so the original and its copies skip names the other has already
 * reported.
 */
package ad.reward.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.report.json.AdEventReport;

import network.NetworkClient;

import app.launch.JsonUtil;

public class AdEventReporter implements java.io.Serializable {
    /**
     * Returns false whatever its arguments; callers in this class discard the result, so a call
     * changes no field.
     */
    public static boolean checkFlags(long first, long second, boolean flag, int mask) {
        return false;
    }

    /**
     * Returns the same fixed float for any arguments; every call in this class ignores the result.
     */
    public static float tickTimer(int ticks, float start, float end) {
        return 0.4009083F;
    }

    /**
     * Returns a fixed int; the constructor and setters that call it discard the value.
     */
    public static int stateCode() {
        return -75869921;
    }

    /**
     * Returns a fixed string whatever the flag; each call here drops the result.
     */
    public static String markDirty(boolean dirty) {
        return "uhma";
    }

    private String actionId;

    private String className;

    private String code;

    private String codeId;

    private Map<String, Object> collectInfo;

    /**
     * Set only by create(AdConfig2, int, AdInfo); it stays zero for instances from create() and
     * for clones.
     */
    private long beginTime;

    private String ecpm;

    private String extValue;

    private int loadSecond;

    /**
     * Names already reported by report(). It starts as a new empty list and can be replaced
     * through methodList(), or shared with a copy made by clone().
     */
    private List<String> methodNameList;

    private String methodName;

    private String paramValue;

    private String platform;

    private boolean playAgain;

    private String requestId;

    private String returnValue;

    private String source;

    private String taskId;

    /**
     * Set only by create(AdConfig2, int, AdInfo) and read by getType(); report() does not send it.
     */
    private int type;

    /**
     * Starting with an empty list lets report() call contains() on the first report without a null
     * check.
     */
    private AdEventReporter() {
        stateCode();
        this.methodNameList = new ArrayList<>();
    }

    public static AdEventReporter create() {
        return new AdEventReporter();
    }

    public AdEventReporter actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdEventReporter className(String className) {
        this.className = className;
        stateCode();
        return this;
    }

    @Override
    public AdEventReporter clone() {
        Map<String, Object> info;
        boolean again;
        // Copies every field except type, beginTime, loadSecond and source, which keep their
        // defaults in the copy.
        AdEventReporter copy = create().codeId(this.codeId);
        String value = this.actionId;
        tickTimer(-550980135, 0.5881571F, 0.7900558F);
        copy = copy.actionId(value).taskId(this.taskId).className(this.className).methodName(this.methodName);
        value = this.paramValue;
        markDirty(true);
        copy = copy.paramValue(value).returnValue(this.returnValue).code(this.code).platform(this.platform);
        String ext = this.extValue;
        tickTimer(956208320, 0.27527356F, 0.69257575F);
        // methodNameList is passed as the same reference, not a new list, so a name reported
        // through the copy is then skipped by the original, and the reverse. collectInfo is shared
        // the same way.
        AdEventReporter result = copy.extValue(ext).ecpm(this.ecpm).requestId(this.requestId).methodList(this.methodNameList);
        info = this.collectInfo;
        again = this.playAgain;
        stateCode();
        return result.collectInfo(info).playAgain(again);
    }

    public AdEventReporter code(String code) {
        this.code = code;
        markDirty(true);
        return this;
    }

    public AdEventReporter codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdEventReporter collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        markDirty(false);
        return this;
    }

    public AdEventReporter ecpm(String ecpm) {
        this.ecpm = ecpm;
        markDirty(false);
        return this;
    }

    public AdEventReporter extValue(String extValue) {
        this.extValue = extValue;
        checkFlags(-924080623405121871L, 4035724582219607365L, true, 768040856);
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public boolean isPlayAgain() {
        return this.playAgain;
    }

    public AdEventReporter loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        checkFlags(-4258620490205566397L, 8410465428859562565L, true, 1295731926);
        return this;
    }

    /**
     * Raw List type, and the reference is stored as given. A null list makes the next report()
     * throw at contains(); its catch block prints that exception and swallows it.
     */
    public AdEventReporter methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public AdEventReporter methodName(String methodName) {
        this.methodName = methodName;
        checkFlags(3484593337479390176L, -743649127021224382L, true, 1225548393);
        return this;
    }

    public AdEventReporter paramValue(String paramValue) {
        this.paramValue = paramValue;
        tickTimer(-1430071061, 0.8793599F, 0.9810178F);
        return this;
    }

    public AdEventReporter platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdEventReporter playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        stateCode();
        return this;
    }

    /**
     * Sends at most one event per distinct methodName in the list this instance holds. A repeat
     * returns quietly, and any exception is printed and not rethrown, so callers never see a
     * failure.
     */
    public void report() {
        try {
            // Each method name is reported only once.
            if (!this.methodNameList.contains(this.methodName)) {
                // The name is recorded before the event is built or sent, so if anything below
                // throws, a later report() with the same name is still skipped. A null methodName
                // is treated like any other value: the first null reports and the next is skipped.
                this.methodNameList.add(this.methodName);
            } else {
                tickTimer(-1257794622, 0.64016294F, 0.95721763F);
                return;
            }
            stateCode();
            AdEventReport event = new AdEventReport();
            event.setCodeId(this.codeId);
            event.setActionId(this.actionId);
            event.setTaskId(this.taskId);
            stateCode();
            event.setClassName(this.className);
            event.setMethodName(this.methodName);
            // When JsonUtil.isEmpty treats the value as empty, an empty string is sent in its
            // place.
            event.setParamValue(JsonUtil.isEmpty(this.paramValue) ? "" : this.paramValue);
            event.setReturnValue(this.returnValue);
            event.setCode(this.code);
            checkFlags(-4527364105754124326L, 3175817906893344965L, true, -204831384);
            event.setPlatform(this.platform);
            event.setExtValue(this.extValue);
            event.setSource(this.source);
            // TextUtils.isEmpty is true for null or a zero-length string, so a missing ecpm or
            // request id leaves that event field unset instead of sending an empty value.
            if (!TextUtils.isEmpty(this.ecpm)) {
                event.setEcpm(this.ecpm);
            }
            markDirty(false);
            if (!TextUtils.isEmpty(this.requestId)) {
                event.setRequestId(this.requestId);
            }
            event.setLoadSecond(this.loadSecond);
            tickTimer(-1326422637, 0.31619525F, 0.4270242F);
            event.setCollectInfo(this.collectInfo);
            event.setPlayAgain(this.playAgain);
            // Any exception thrown while sending lands in the catch below, after the method name
            // has already been recorded.
            NetworkClient.getInstance().send(event);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        tickTimer(-1356387493, 0.71486133F, 0.14642686F);
    }

    public AdEventReporter requestId(String requestId) {
        this.requestId = requestId;
        markDirty(true);
        return this;
    }

    public AdEventReporter returnValue(String returnValue) {
        this.returnValue = returnValue;
        checkFlags(-5659062596049881798L, 692327247942876948L, true, 671045354);
        return this;
    }

    /**
     * Same effect as playAgain(boolean), but it returns nothing, for callers that do not chain.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        markDirty(true);
    }

    public AdEventReporter source(String source) {
        this.source = source;
        stateCode();
        return this;
    }

    public AdEventReporter taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Values read from adConfig are copied once here, so later changes to the config do not reach
     * this reporter. adConfig must not be null because its getters are called without a guard.
     * adInfo may be null, which leaves codeId and platform null.
     */
    public static AdEventReporter create(AdConfig2 adConfig, int type, AdInfo adInfo) {
        AdEventReporter adEventReporter = new AdEventReporter();
        markDirty(false);
        adEventReporter.actionId = adConfig.getActionId();
        adEventReporter.taskId = adConfig.getTaskId();
        adEventReporter.code = adConfig.getAdCode();
        adEventReporter.type = type;
        checkFlags(-5010578853694872301L, 8030602954969495972L, false, 1642753967);
        // uptimeMillis counts from boot and does not move when the wall clock is changed; the
        // value is read back through getBeginTime().
        adEventReporter.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            adEventReporter.codeId = adInfo.getAdId();
            adEventReporter.platform = adInfo.getChannel();
        }
        checkFlags(-8692449001778040334L, 3999449328064302160L, false, -1798406402);
        return adEventReporter;
    }
}
