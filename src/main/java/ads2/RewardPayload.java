/*
 * Builds the JSON string that describes a reward popup: chained setters fill plain fields and
 * toString serializes them, so toString is where defaults and branching are applied. The type
 * field picks the shape, with types 0 and 1 carrying reward, task and coin details and any other
 * type carrying up to three free text lines. A top button block is added only when asked for, and
 * a close button block is always added under one of two keys. Setters neither validate nor copy,
 * and a few getters return the stored action data strings.
 */
package ads2;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.appstate.PubService;

import vch.qqf.common.utils.Base64Utils;

@SuppressWarnings("unused")
public class RewardPayload {
    private String channel;
    private String adCode;
    private int type;
    private String taskId;
    private String title;
    private String desc; // 副标题
    private String rewardCount;
    private String rewardUnit;
    private String noIntercept;
    private String actionId;
    private String data; // 顶部按钮的行为数据

    private boolean noCache;
    private String text1;
    private String text2;
    private String text3;

    private int time; // 关闭倒计时
    private String closeText;
    private String closeData;
    private String closeText2;
    private boolean visible; // 是否显示关闭按钮

    private String bottomButtonText;
    private String bottomButtonData;
    private boolean bottomButtonEnabled; // 是否显示底部按钮
    private int bottomTime; // 底部关闭倒计时

    private String extraButtonText;
    private String extraButtonData; // 额外的行为数据

    private String coinDesc; // 总金币

    private boolean topClose;

    private String topButtonText; // 顶部按钮的文字
    private boolean isVideo; // 是否是视频
    private int multipleCount; // 奖励翻倍次数
    private int able;
    private String iconUrl;
    private boolean flag;
    private int adType;

    /**
     * The top button action data defaults to "click-double" and both the close and bottom
     * countdowns start at 3, so a bottom button gets hasTimer 1 unless setBottomTime lowers it to
     * 0 or below.
     */
    public RewardPayload() {
        data = "click-double";
        time = 3;
        bottomTime = 3;
    }



    /**
     * Serializes the current fields on each call; it also writes a default into rewardUnit when
     * that is empty, so the default stays in the object for later calls and setters.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only a null title falls back to the fixed default; an empty string is written as is.
            jsonObject.put("title", title == null ? "恭喜获得" : title);
            // adCode and any other unset string field go to JSONObject.put as null, which removes
            // the key, so they are left out of the output instead of written as null.
            jsonObject.put("adCode", adCode);
            jsonObject.put("noCache", noCache ? 1 : 0);
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = Base64Utils.decodeStr("6YeR5biB");
            }
            // Types 0 and 1 share the reward layout; type 1 can also get the bottom button, and
            // every other type, including negative values, takes the text-line branch.
            if (type == 0 || type == 1) {
                // hasReward is 1 only when rewardCount is non-empty, for example "50" gives 1 and
                // null or "" gives 0.
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jsonObject.put("desc", desc);
                jsonObject.put("rewardCount", rewardCount);
                jsonObject.put("rewardUnit", rewardUnit);
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType);
                // When no coinDesc was set, the user's current coin balance from PubService is
                // written as a number instead of a string.
                jsonObject.put("coinDesc", TextUtils.isEmpty(coinDesc) ?
                        Integer.valueOf(PubService.getUserService().getCoinBalance())
                        : coinDesc);
                jsonObject.put("iconUrl", iconUrl);

                // 额外的按钮层
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    jsonObject.put("extraButton", extraButton);
                }
                // Needs both type 1 and setBottomButtonEnabled(true); empty text and data fall
                // back to a fixed label and "inherit".
                if (type == 1 && bottomButtonEnabled) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    bottomButtonInfo.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    bottomButtonInfo.put("time", bottomTime);
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    jsonObject.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                // Only non-empty lines are written, so a popup of this kind may carry zero to
                // three text keys.
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            }

            // Triggered by a top button text or by a positive multipleCount; multipleCount is
            // written plus one, so setMultipleCount(2) gives 3 and a text-only button gives 1.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText)? Base64Utils.decodeStr("5aWW5Yqx57+75YCN"): topButtonText);
                topButtonInfo.put("data", data);
                // able is sent only for the text-line types, never alongside the reward fields of
                // types 0 and 1.
                if (type != 0 && type != 1) {
                    topButtonInfo.put("able", able);
                }
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                jsonObject.put("topButtonInfo", topButtonInfo);
            }

            // Built for every type; empty close data becomes "inherit" and empty texts take fixed
            // defaults.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            closeButton.put("text", TextUtils.isEmpty(closeText) ? Base64Utils.decodeStr("5aWW5Yqx5Yiw6LSm5Lit") : closeText);
            closeButton.put("text2", TextUtils.isEmpty(closeText2) ? Base64Utils.decodeStr("5pS25LiL5aWW5Yqx") : closeText2);

            // topClose only changes the key the close block is stored under, not its contents.
            jsonObject.put(topClose ? "topCloseButton" : "closeButton", closeButton);
            return jsonObject.toString();
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
            return jsonObject.toString();
        }
    }

    public RewardPayload setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardPayload setType(int type) {
        this.type = type;
        return this;
    }

    public RewardPayload setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * Converts the number to its decimal text, so 50 becomes "50", and hasReward becomes 1 even
     * for 0.
     */
    public RewardPayload setRewardCountNumber(int rewardCount) {
        return setRewardCount(rewardCount + "");
    }

    public RewardPayload setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardPayload setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardPayload setData(String data) {
        this.data = data;
        return this;
    }

    public RewardPayload setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardPayload setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardPayload setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public RewardPayload setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        return this;
    }

    public RewardPayload setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardPayload setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardPayload setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardPayload setBottomButtonEnabled(boolean enabled){
        this.bottomButtonEnabled = enabled;
        return this;
    }

    public RewardPayload setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        return this;
    }

    public RewardPayload setExtraButtonText(String text) {
        this.extraButtonText = text;
        return this;
    }

    public RewardPayload setExtraButtonData(String data) {
        this.extraButtonData = data;
        return this;
    }

    public RewardPayload setText1(String text) {
        text1 = text;
        return this;
    }

    public RewardPayload setText2(String text) {
        text2 = text;
        return this;
    }

    public RewardPayload setText3(String text) {
        text3 = text;
        return this;
    }

    public RewardPayload setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardPayload setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardPayload setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardPayload setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardPayload setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardPayload setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    public RewardPayload setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardPayload setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    public RewardPayload setAble(int able) {
        this.able = able;
        return this;
    }



    public String getData() {
        return data;
    }

    public RewardPayload setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardPayload setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardPayload setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardPayload setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardPayload setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public String getCloseData() {
        return closeData;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public int getType() {
        return type;
    }

    public RewardPayload setIconUrl(String url){
        this.iconUrl = url;
        return this;
    }

    /**
     * Returns the extra button's action data, not the top button data held in data.
     */
    public String getExtraData() {
        return extraButtonData;
    }
}
