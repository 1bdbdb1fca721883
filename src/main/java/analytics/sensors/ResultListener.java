package analytics.sensors;

/**
 * 结果回调
 */
public interface ResultListener {
    /**
     * 返回结果
     *
     * @param resultMsg
     */
    void onResult(ModelCallback resultMsg);
}
