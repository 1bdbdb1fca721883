package app.web;

/**
 * 等待首个广告事件上报的回调：先问是否接受该广告位 / 平台，上报完成后 onReady
 */
public abstract class JsonResponseCallback {

    /**
     * 是否接受该广告位 id 的事件，默认全部接受
     */
    public boolean handleUrl(String adId) {
        return true;
    }

    /**
     * 是否接受该广告平台，默认全部接受
     */
    public boolean handleCustomUrl(String platform) {
        return true;
    }

    /**
     * 事件已上报
     */
    public abstract void onReady();
}
